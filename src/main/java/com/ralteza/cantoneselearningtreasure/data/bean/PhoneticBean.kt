package com.ralteza.cantoneselearningtreasure.data.bean

/**
 * Description 分类/课程item实体类
 */
data class PhoneticBean(
    val id: Int,
    val image: Int,
    val title: String,
    val content: String = "",
)
