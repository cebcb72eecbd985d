package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 资源列表结果
 */
data class ResResultBean(
    var data: List<ResourcesItemModel>? = null,
)
