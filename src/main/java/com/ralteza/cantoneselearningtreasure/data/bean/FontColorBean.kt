/*
 * Holds one colour string and whether that colour is selected.
 */
package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 文字颜色item
 */
class FontColorBean {
    var color: String = ""
    var isSelected: Boolean = false
}
