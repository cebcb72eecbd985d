/*
 * On every touch, lets the sticker view's parent intercept touches again, and returns false so the
 * view still handles the event itself.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.view.MotionEvent
import android.view.View

// 父容器触摸事件监听类
class ParentTouchResetListener(private val fragment: AddBookPageFragment) :
    View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent
    ): Boolean {
        fragment.binding.stickView.parent
            .requestDisallowInterceptTouchEvent(false)
        return false
    }
}
