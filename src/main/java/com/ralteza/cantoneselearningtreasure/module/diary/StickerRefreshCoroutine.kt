package com.ralteza.cantoneselearningtreasure.module.diary

import android.view.View
import kotlinx.coroutines.delay
import element.BPElementModel

class StickerRefreshCoroutine(
    private val fragment: AddBookPageFragment,
    private val data: List<BPElementModel>
) {
    suspend fun invoke() {
        // Waits 300 ms. State is reset only if stickView then holds exactly data.size stickers;
        // otherwise nothing changes.
        delay(300)
        if (fragment.getBinding().stickView.stickerCount == data.size) {
            fragment.getBinding().stickView.visibility = View.VISIBLE
            fragment.getViewModel().isStickerComeOK.value = false
            fragment.getViewModel().stickerCaptureOK.value = false
            fragment.getViewModel().stickerComeNew.value = false
            fragment.getViewModel().showDeleteStickIcon.value = false
            fragment.getBinding().stickView.handingSticker = null
            fragment.getBinding().stickView.invalidate()
        }
    }
}
