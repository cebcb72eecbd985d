package com.ralteza.cantoneselearningtreasure.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description 分类列表item实体类
 */

@Parcelize
data class TypeListBean(
    val id: String,
    val name: String
):Parcelable
