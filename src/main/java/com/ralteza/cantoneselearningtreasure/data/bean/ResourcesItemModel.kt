package com.ralteza.cantoneselearningtreasure.data.bean

import java.io.Serializable

/**
 * Description 资源item（封面、背景、贴纸、画笔）
 */
data class ResourcesItemModel(
    var name: String? = null,
    var type: Int = 0,
    var url: String? = null,
    var resourceInfoId: Long = 0,
    var lockFlag: Int = 0,
) : Serializable
