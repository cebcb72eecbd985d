package com.ralteza.cantoneselearningtreasure.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description 列表数据
 */

@Parcelize
data class VoiceListBean(
    var content: List<RingDataBean>,
    var pageInfo: PageInfoBean,
) :Parcelable
