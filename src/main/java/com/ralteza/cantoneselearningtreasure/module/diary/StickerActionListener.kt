package com.ralteza.cantoneselearningtreasure.module.diary

import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

/**
 * StickerView 贴纸动作监听器
 */
class StickerActionListener(
    private val fragment: AddBookPageFragment
) : StickerView.OnStickerOperationListener {

    /**
     * Sets loading and records whether the sticker is a TextSticker.
     */
    override fun onStickerAdded(sticker: Sticker) {
        fragment.viewModel.oShowModuleFlag.value = true
        fragment.viewModel.oIsTextTickerFlag.value = sticker is TextSticker
    }

    override fun onStickerClicked(sticker: Sticker) {
        // No-op
    }

    override fun onStickerDragFinished(sticker: Sticker) {
        // No-op
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        // No-op
    }

    override fun onStickerFlipped(sticker: Sticker) {
        // No-op
    }

    /**
     * Resets the same four flags as onStickerDeleted().
     */
    override fun onBlankTouched() {
        fragment.viewModel.oShowLevelFlag.value = false
        fragment.viewModel.oShowAngleFlag.value = false
        fragment.viewModel.oShowModuleFlag.value = false
        fragment.viewModel.oShowRotateFlag.value = false
    }

    override fun onStickerDoubleTapped(sticker: Sticker) {
        // No-op
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        fragment.viewModel.oIsTextTickerFlag.value = sticker is TextSticker
        fragment.viewModel.oShowModuleFlag.value = true
        // The value from sticker.currentAngle() is narrowed with toInt() before it is stored.
        fragment.viewModel.oCurrAngle.value = sticker.currentAngle().toInt()
        fragment.viewModel.oIsTextTickerFlag.value = sticker is TextSticker
    }

    /**
     * Same reset as onBlankTouched(), with the sticker ignored.
     */
    override fun onStickerDeleted(sticker: Sticker) {
        fragment.viewModel.oShowLevelFlag.value = false
        fragment.viewModel.oShowAngleFlag.value = false
        fragment.viewModel.oShowModuleFlag.value = false
        fragment.viewModel.oShowRotateFlag.value = false
    }

    override fun onStickerLongPressed(sticker: Sticker) {
        // No-op
    }
}
