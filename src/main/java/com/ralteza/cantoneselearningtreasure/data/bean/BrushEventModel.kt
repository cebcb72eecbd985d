package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 画笔资源；type 1 为图案画笔
 */
data class BrushEventModel(
    var type: Int = 0,
    var url: String? = null,
    var resourceInfoId: Long = 0,
)
