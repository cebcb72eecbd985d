/*
 * Turns SeekBar progress into a brush size, stores it in the view model's selectedColorLive and
 * applies it to one of two drawing views, chosen by zoomLive. The raw progress also goes into
 * selectedTabLive on every change, whether or not the user made it. When zoomLive is 4,
 * graffitiView gets small sizes. When it is 1, myview gets sizes offset by 45. Any other value
 * sends sizes offset by 45 to graffitiView. The sizes are set inside a MainScope coroutine, which
 * runs on the main dispatcher.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.widget.SeekBar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 画笔尺寸 SeekBar 变化回调
 */
class BrushSizeSeekListener(
    private val fragment: AddBookPageFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.viewModel.selectedTabLive.value = progress
        MainScope().launch {
            // Progress 0 gets fixed sizes of 2 or 45, the same values the formulas below give for
            // progress 1 to 9.
            if (progress == 0) {
                if (fragment.viewModel.zoomLive.value == 4) {
                    fragment.viewModel.selectedColorLive.value = 2
                    fragment.binding.graffitiView.setBrushSize(fragment.viewModel.selectedColorLive.value!!)
                } else if (fragment.viewModel.zoomLive.value == 1) {
                    fragment.viewModel.selectedColorLive.value = 45
                    fragment.binding.myview.setBrushSize(fragment.viewModel.selectedColorLive.value!!)
                } else {
                    fragment.viewModel.selectedColorLive.value = 45
                    fragment.binding.graffitiView.setBrushSize(fragment.viewModel.selectedColorLive.value!!)
                }
            } else {
                if (fragment.viewModel.zoomLive.value == 4) {
                    // Integer division steps the size by fives: progress 37 gives 37 / 10 * 5 =
                    // 15, drawn on graffitiView; progress 1 to 9 keeps the minimum of 2.
                    fragment.viewModel.selectedColorLive.value = (progress / 10 * 5).coerceAtLeast(2)
                    fragment.binding.graffitiView.setBrushSize(fragment.viewModel.selectedColorLive.value!!)
                } else if (fragment.viewModel.zoomLive.value == 1) {
                    // Progress 25 gives 25 / 10 * 5 + 45 = 55, which is applied to myview.
                    fragment.viewModel.selectedColorLive.value = progress / 10 * 5 + 45
                    fragment.binding.myview.setBrushSize(fragment.viewModel.selectedColorLive.value!!)
                } else {
                    fragment.viewModel.selectedColorLive.value = progress / 10 * 5 + 45
                    fragment.binding.graffitiView.setBrushSize(fragment.viewModel.selectedColorLive.value!!)
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // No-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // No-op
    }
}
