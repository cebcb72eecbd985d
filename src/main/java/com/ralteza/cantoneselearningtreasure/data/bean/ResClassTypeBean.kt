package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 资源分类结果
 */
data class ResClassTypeBean(
    var data: List<ResClassifyTypeModel>? = null,
)
