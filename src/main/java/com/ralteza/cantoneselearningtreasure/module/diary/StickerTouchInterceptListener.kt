/*
 * On each touch, stops the parent from intercepting while a new sticker is being placed, and
 * allows it otherwise. It returns false so the view still handles the event.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.view.MotionEvent
import android.view.View

// 贴图触摸拦截监听类
class StickerTouchInterceptListener(private val fragment: AddBookPageFragment) :
    View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent
    ): Boolean {
        // A null flag counts as false, so the parent may intercept.
        val isStickerComeNew = fragment.getViewModel().stickerComeNew.value ?: false
        val parent = fragment.binding.stickView.parent
        if (isStickerComeNew) {
            // 屏蔽父容器滑动
            parent.requestDisallowInterceptTouchEvent(true)
        } else {
            // 不屏蔽父容器滑动
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
