/*
 * Room row and Parcelable for one hand-account book. id stays null until Room assigns it on
 * insert. isCalmeRix defaults to true, so a new row is an ordinary book unless the caller sets it
 * to false.
 */
package com.ralteza.cantoneselearningtreasure.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 手账本；isCalmeRix 为 false 的是"添加"格子
 */
@Parcelize
@Entity(tableName = "tab_ahzy_hand_accout")
data class HandAccoutEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var icon: String? = null,
    var name: String? = null,
    var iconName: String? = null,
    var time: String? = null,
    var isCalmeRix: Boolean? = true,
) : Parcelable {
    /**
     * Room ignores this UI-only flag and parcelling skips it. A copy read from the database or
     * from a Parcel therefore starts unselected, and copy() also builds a fresh false flag.
     */
    @Ignore
    @IgnoredOnParcel
    var select = ObservableBoolean(false)
}
