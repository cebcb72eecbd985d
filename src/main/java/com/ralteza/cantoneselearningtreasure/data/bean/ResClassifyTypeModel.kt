package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 资源分类及其资源列表
 */
data class ResClassifyTypeModel(
    var id: Long = 0,
    var label: String = "",
    var selected: Boolean = false,
    var appResourceVoList: List<ResourcesItemModel>? = null,
)
