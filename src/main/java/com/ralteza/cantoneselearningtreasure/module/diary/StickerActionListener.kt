package com.ralteza.cantoneselearningtreasure.module.diary

import com.xiaopo.flying.sticker.StickerView

/**
 * StickerView 贴纸动作监听器
 */
class StickerActionListener(
    private val fragment: AddBookPageFragment
) : StickerView.a_2 {

    /**
     * Sets loading and records whether the sticker is a q4.h_2.
     */
    override fun a(sticker: q4.d_2) {
        fragment.viewModel.loadingLive.value = true
        fragment.viewModel.hasHeaderLive.value = sticker is q4.h_2
    }

    override fun b(sticker: q4.d_2) {
        // No-op
    }

    override fun c(sticker: q4.d_2) {
        // No-op
    }

    override fun d(sticker: q4.d_2) {
        // No-op
    }

    override fun e(sticker: q4.d_2) {
        // No-op
    }

    /**
     * Resets the same four flags as i().
     */
    override fun f() {
        fragment.viewModel.oShowLevelFlag.value = false
        fragment.viewModel.oShowAngleFlag.value = false
        fragment.viewModel.loadingLive.value = false
        fragment.viewModel.oShowRotateFlag.value = false
    }

    override fun g(sticker: q4.d_2) {
        // No-op
    }

    override fun h(sticker: q4.d_2) {
        fragment.viewModel.hasHeaderLive.value = sticker is q4.h_2
        fragment.viewModel.loadingLive.value = true
        // The value from sticker.e() is narrowed with toInt() before it is stored.
        fragment.viewModel.oCurrAngle.value = sticker.e().toInt()
        fragment.viewModel.hasHeaderLive.value = sticker is q4.h_2
    }

    /**
     * Same reset as f(), with the sticker ignored.
     */
    override fun i(sticker: q4.d_2) {
        fragment.viewModel.oShowLevelFlag.value = false
        fragment.viewModel.oShowAngleFlag.value = false
        fragment.viewModel.loadingLive.value = false
        fragment.viewModel.oShowRotateFlag.value = false
    }

    override fun j(sticker: q4.d_2) {
        // No-op
    }
}
