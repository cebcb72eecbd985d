package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 二级分类结果
 */
data class ResClassifyResultBean(
    var data: List<ResClassifyTypeModel>? = null,
)
