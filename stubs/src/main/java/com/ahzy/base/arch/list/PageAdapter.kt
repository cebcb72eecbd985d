// Stand-in for the maker's com.ahzy.base.arch.list.createPageAdapter: the list page's adapter, its taps going to onItemClick.
package com.ahzy.base.arch.list

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.ItemClickListener

/** An adapter of [layoutId] binding each item under [variableId] and the click listener under [clickVariableId]. */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(layoutId: Int, variableId: Int, clickVariableId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(variableId, ListHelper.getSimpleItemCallback(), ItemClickListener(::onItemClick), clickVariableId) {
        override fun getLayoutId(): Int = layoutId
    }
