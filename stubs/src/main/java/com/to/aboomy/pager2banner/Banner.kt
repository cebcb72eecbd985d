// Stand-in for com.to.aboomy.pager2banner.Banner: a ViewPager2 with page transformers, a page callback and auto play.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val viewPager2 = ViewPager2(context)

    private val transformers = CompositePageTransformer()

    /** Turns to the next page every [AUTO_PLAY_MILLIS] while shown. */
    var isAutoPlay: Boolean = true
        set(value) {
            field = value
            removeCallbacks(autoPlay)
            if (value && isAttachedToWindow) postDelayed(autoPlay, AUTO_PLAY_MILLIS)
        }

    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    private val autoPlay: Runnable = object : Runnable {
        override fun run() {
            val count = viewPager2.adapter?.itemCount ?: 0
            if (count > 1) viewPager2.currentItem = (viewPager2.currentItem + 1) % count
            postDelayed(this, AUTO_PLAY_MILLIS)
        }
    }

    init {
        viewPager2.setPageTransformer(transformers)
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val currentItem: Int get() = viewPager2.currentItem

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        viewPager2.adapter = adapter
    }

    fun addPageTransformer(transformer: ViewPager2.PageTransformer) {
        transformers.addTransformer(transformer)
    }

    /** Replaces the page callback. */
    fun setPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        pageCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
        pageCallback = callback
        callback?.let { viewPager2.registerOnPageChangeCallback(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoPlay) postDelayed(autoPlay, AUTO_PLAY_MILLIS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoPlay)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val AUTO_PLAY_MILLIS = 3000L
    }
}
