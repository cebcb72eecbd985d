package com.ralteza.cantoneselearningtreasure.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description 学习数据item实体类
 */

@Parcelize
data class StudyBean(
    var id: Int,
    var image: Int,
    var bgColor: String,
    var titleColor: String,
    var number: Int,
    var title: String,
):Parcelable
