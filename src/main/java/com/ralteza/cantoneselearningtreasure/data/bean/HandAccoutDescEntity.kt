package com.ralteza.cantoneselearningtreasure.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 手账本的一页
 */
@Parcelize
@Entity(tableName = "tab_ahzy_hand_accout_desc")
data class HandAccoutDescEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var accoutId: Long? = null,
    var name: String? = null,
    var path: String? = null,
    var selected: Boolean = false,
    var showFlag: Boolean = false,
    var resJson: String? = null,
    var resourceInfoId: Long? = null,
    var pageNum: Int? = null,
) : Parcelable
