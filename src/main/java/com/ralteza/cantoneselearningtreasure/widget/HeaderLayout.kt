/*
 * Builds a header bar in code. It has a back word at the start, a title in the centre, and a row
 * at the end holding a done word, a ring icon and a select word, all three hidden at first.
 * setOnRightImageViewClickListener reveals the done word. setData wires the back action, sets the
 * title, and reveals the ring and select word with one shared action. headerBinding is filled once
 * in init and is how callers reach these views.
 */
package com.ralteza.cantoneselearningtreasure.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 标题栏：左侧返回、中间标题、右侧按钮，以及选择用的图标和文字。
 * The views are built in code; the left and right buttons show a word in place of an icon.
 */
class HeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The header's child views. */
    class HeaderBinding(
        val imgLeft: TextView,
        val tvMid: TextView,
        val imgRight: TextView,
        val imgChecked: ImageView,
        val tvChecked: TextView
    )

    val headerBinding: HeaderBinding

    init {
        // Converts dp to whole pixels by truncating: 14 dp at density 3 gives 42 px.
        val dp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics).toInt() }
        // Keeps the bar at least 48 dp tall even when its children are shorter.
        minimumHeight = dp(48f)
        val textColor = Color.parseColor("#333333")
        fun word(text: String) = TextView(context).apply {
            this.text = text
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setPadding(dp(14f), dp(12f), dp(14f), dp(12f))
        }
        val imgLeft = word("返回")
        addView(imgLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        // The title uses 17 sp, larger than the 15 sp of the other words.
        val tvMid = word("").apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f) }
        addView(tvMid, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // The right-hand items sit side by side in one row, centred vertically, so any of them can
        // be shown without overlapping the others.
        val right = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        // Hidden until a right click listener is set.
        val imgRight = word("完成").apply { visibility = View.GONE }
        right.addView(imgRight)
        // Hidden until setData gives the header its extra action.
        val imgChecked = ImageView(context).apply {
            setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // The drawable has no fill colour, so the icon is an empty ring 16 dp across with
                // a 2 dp outline in the text colour.
                setStroke(dp(2f), textColor)
                setSize(dp(16f), dp(16f))
            })
            visibility = View.GONE
        }
        right.addView(imgChecked)
        val tvChecked = word("选择").apply { visibility = View.GONE }
        right.addView(tvChecked)
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))

        // headerBinding has no initializer, so it must be assigned here before init ends.
        headerBinding = HeaderBinding(imgLeft, tvMid, imgRight, imgChecked, tvChecked)
    }

    fun setOnLeftImageViewClickListener(listener: View.OnClickListener?) {
        headerBinding.imgLeft.setOnClickListener(listener)
    }

    fun setOnRightImageViewClickListener(listener: View.OnClickListener?) {
        // The done word becomes visible even when the listener passed is null.
        headerBinding.imgRight.visibility = View.VISIBLE
        headerBinding.imgRight.setOnClickListener(listener)
    }

    fun setMidText(text: String?) {
        headerBinding.tvMid.text = text
    }

    /**
     * 设置返回事件、标题和右侧选择事件
     */
    fun setData(onLeft: () -> Unit, title: String?, onRight: () -> Unit) {
        // Replaces any left listener set earlier through setOnLeftImageViewClickListener.
        headerBinding.imgLeft.setOnClickListener { onLeft() }
        setMidText(title)
        // The ring and the select word share one action, so tapping either calls onRight. Calling
        // setData again replaces both listeners.
        for (view in listOf(headerBinding.imgChecked, headerBinding.tvChecked)) {
            view.visibility = View.VISIBLE
            view.setOnClickListener { onRight() }
        }
    }

    /**
     * 取消选中
     */
    fun uncheckViews(views: List<View>) {
        for (view in views) {
            // Only the views passed in are cleared; the header's own views are untouched unless
            // included.
            view.isSelected = false
        }
    }
}
