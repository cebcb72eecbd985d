/*
 * Applies a parsed color string such as "#FF0000" to the editor, and malformed strings throw.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.graphics.Color

/**
 * 设置文字颜色
 */
internal suspend fun AddTextFragment.setEditTextColor(color: String) {
    binding.editText.setTextColor(Color.parseColor(color))
}
