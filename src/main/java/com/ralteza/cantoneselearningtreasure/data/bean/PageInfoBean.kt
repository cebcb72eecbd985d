package com.ralteza.cantoneselearningtreasure.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description 分页信息
 */
@Parcelize
class PageInfoBean : Parcelable
