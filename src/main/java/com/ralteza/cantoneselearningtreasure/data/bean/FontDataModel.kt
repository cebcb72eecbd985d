package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * 字体列表：fonts[i] 与 icons[i] 一一对应，分别拼上 fontPrefix / iconPrefix 成为地址
 */
data class FontDataModel(
    val fonts: List<String>? = null,
    val icons: List<String>? = null,
    val iconPrefix: String? = null,
    val fontPrefix: String? = null
)
