/*
 * Holds one integer size and whether that size is selected.
 */
package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 文字大小item
 */
class FontSizeBean {
    var size: Int = 0
    var isSelected: Boolean = false
}
