package com.ralteza.cantoneselearningtreasure.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * 胶带/画笔：每一笔从按下点到抬起点画一条笔刷图片铺成的直条，条宽 tapeHeight。
 * Type 4 is the pen (thin, at least 2 px); every other type is a tape (at least 45 px).
 */
class GraffitiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** One strip, centred on the line from start to end; no image means a plain colour. */
    class Tape(val start: PointF, val end: PointF, val height: Float, @Transient val bitmap: Bitmap?)

    private var type = 0
    private var brush: Bitmap? = null
    private var brushTarget: CustomTarget<Bitmap>? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val shaderMatrix = Matrix()

    /** Strip height in px for the next strips. */
    var tapeHeight = minSize()

    /** The strips on the canvas, in drawing order. */
    val tapes = ArrayList<Tape>()

    /** The strips on the canvas (tapes), read for their bounds. */
    val tapeList: List<Tape>
        get() = tapes

    private fun minSize() = if (type == 4) 2f else 45f

    /**
     * 设置笔刷类型和图片
     */
    fun setBrush(type: Int, url: String?) {
        this.type = type
        tapeHeight = minSize()
        brush = null
        brushTarget?.let { Glide.with(this).clear(it) }
        brushTarget = Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // A copy, so strips already drawn keep their image after Glide takes this one back.
                brush = resource.copy(Bitmap.Config.ARGB_8888, false)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                brush = null
            }
        })
    }

    fun setPenSize(size: Int) {
        setBrushSize(size.coerceAtLeast(minSize().toInt()))
    }

    fun setBrushSize(size: Int) {
        tapeHeight = size.toFloat()
    }

    /** Strips taken off by undo, restored by redo. */
    private val undone = ArrayList<Tape>()

    fun undo() {
        if (tapes.isNotEmpty()) {
            undone.add(tapes.removeAt(tapes.size - 1))
            invalidate()
        }
    }

    fun redo() {
        if (undone.isNotEmpty()) {
            tapes.add(undone.removeAt(undone.size - 1))
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> tapes.add(Tape(PointF(event.x, event.y), PointF(event.x, event.y), tapeHeight, brush))
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> tapes.lastOrNull()?.end?.set(event.x, event.y)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (tape in tapes) {
            val length = hypot(tape.end.x - tape.start.x, tape.end.y - tape.start.y)
            val half = tape.height / 2
            val bitmap = tape.bitmap
            if (bitmap != null) {
                // The image is scaled to the strip height and repeated along the strip.
                val scale = tape.height / bitmap.height
                shaderMatrix.setScale(scale, scale)
                shaderMatrix.postTranslate(0f, -half)
                paint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP).apply {
                    setLocalMatrix(shaderMatrix)
                }
            } else {
                paint.shader = null
                paint.color = Color.DKGRAY
            }
            canvas.save()
            canvas.translate(tape.start.x, tape.start.y)
            canvas.rotate(Math.toDegrees(atan2(tape.end.y - tape.start.y, tape.end.x - tape.start.x).toDouble()).toFloat())
            canvas.drawRect(0f, -half, length, half, paint)
            canvas.restore()
        }
    }
}
