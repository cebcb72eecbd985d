/*
 * Loads a Typeface from the font file at absolutePath and applies it to the editor text.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.graphics.Typeface

/**设置文字字体*/
internal suspend fun AddTextFragment.setEditTypeface(absolutePath: String) {
    binding.editText.typeface =
        Typeface.createFromFile(absolutePath)
}
