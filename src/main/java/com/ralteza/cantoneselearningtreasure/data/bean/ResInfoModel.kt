package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 资源详情结果
 */
data class ResInfoModel(
    var data: List<ResourcesItemModel>? = null,
)
