/*
 * Reads an EditText's contents with leading and trailing whitespace removed.
 */
package com.ralteza.cantoneselearningtreasure.util

import android.widget.EditText

object TextUtil {
    /** 输入框去掉首尾空白后的文字 */
    @JvmStatic
    fun getTrimmedText(editText: EditText): String = editText.text.toString().trim()
}
