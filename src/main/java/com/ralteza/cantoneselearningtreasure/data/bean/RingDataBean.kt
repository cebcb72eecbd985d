package com.ralteza.cantoneselearningtreasure.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description 铃声item实体类；img 为本地封面，由列表加载后按歌名填入
 */
@Parcelize
data class RingDataBean(
    val url: String,
    val name: String?,
    var img: Int? = null,
) : Parcelable
