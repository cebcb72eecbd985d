// Stand-in for the maker's list item click listener (com.ahzy.base.arch.list.adapter): a tap on an item or one of its child views.
package com.ahzy.base.arch.list.adapter

import android.view.View

fun interface ItemClickListener<in T> {
    /** [itemView] is the row, [view] the view that was tapped (the row itself or a child). */
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
