package com.ralteza.cantoneselearningtreasure.util

import android.view.View

/** 列表条目点击 */
interface ItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, t: T, position: Int)
}
