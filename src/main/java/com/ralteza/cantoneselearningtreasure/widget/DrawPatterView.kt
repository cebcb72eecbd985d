package com.ralteza.cantoneselearningtreasure.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.hypot

/**
 * 图案画笔：手指经过的地方按间距盖上图案图片，图案按顺序轮换。
 */
class DrawPatterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** One stamp: top-left corner, edge length and the index of its pattern image. */
    class PatternBean(val x: Float, val y: Float, val size: Int, val index: Int)

    /** Pattern images in the order of patternUrls; null until loaded. */
    private var bitmaps = ArrayList<Bitmap?>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val rect = RectF()

    /** 图案地址，设置后加载图片 */
    var patternUrls: List<String>? = null
        set(value) {
            field = value
            val loaded = ArrayList<Bitmap?>()
            bitmaps = loaded
            value?.forEachIndexed { i, url ->
                loaded.add(null)
                Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        loaded[i] = resource
                        invalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        loaded[i] = null
                    }
                })
            }
        }

    /** Stamp edge length in px, also the spacing between stamps of one stroke. */
    var tapHeight = MIN_SIZE

    /** Stamps of finished strokes, in drawing order. */
    val pathList = ArrayList<PatternBean>()

    /** For each finished stroke, the index of its last stamp in pathList. */
    val stepIndexList = ArrayList<Int>()

    /** Stroke groups taken off by undo, restored by redo. */
    val redoList = ArrayList<List<PatternBean>>()

    /** Points where the stroke in progress placed its stamps. */
    val points = ArrayList<PointF>()

    /** Stamps of the stroke in progress; they join pathList when the finger lifts. */
    val cache = ArrayList<PatternBean>()

    /** The stamps on the canvas (pathList); the editor clears them once they are cut into a sticker. */
    val beans: ArrayList<PatternBean>
        get() = pathList

    /** Top-left corner of every stamp on the canvas. */
    val tapList: List<PointF>
        get() = (pathList + cache).map { PointF(it.x, it.y) }

    fun setPenSize(size: Int) {
        setBrushSize(size.coerceAtLeast(MIN_SIZE))
    }

    fun setBrushSize(size: Int) {
        tapHeight = size
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A canvas emptied by the editor starts its strokes anew.
                if (pathList.isEmpty()) stepIndexList.clear()
                points.clear()
                cache.clear()
                stamp(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                val last = points.lastOrNull()
                if (last == null || hypot(event.x - last.x, event.y - last.y) >= tapHeight) {
                    stamp(event.x, event.y)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (cache.isNotEmpty()) {
                    pathList.addAll(cache)
                    stepIndexList.add(pathList.size - 1)
                    cache.clear()
                }
                points.clear()
            }
        }
        invalidate()
        return true
    }

    /** Places the next pattern centred on the point. */
    private fun stamp(x: Float, y: Float) {
        points.add(PointF(x, y))
        val count = bitmaps.size
        if (count > 0) {
            cache.add(PatternBean(x - tapHeight / 2f, y - tapHeight / 2f, tapHeight, (pathList.size + cache.size) % count))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (list in arrayOf(pathList, cache)) {
            for (bean in list) {
                val bitmap = bitmaps.getOrNull(bean.index) ?: continue
                rect.set(bean.x, bean.y, bean.x + bean.size, bean.y + bean.size)
                canvas.drawBitmap(bitmap, null, rect, paint)
            }
        }
    }

    companion object {
        private const val MIN_SIZE = 45
    }
}
