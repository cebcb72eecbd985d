/*
 * Sets the editor's text size, which TextView interprets in sp units.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

/**
 * 设置文字大小
 */
internal suspend fun AddTextFragment.setEditTextSize(textSize: Float) {
    binding.editText.textSize = textSize
}
