// Stand-in for the maker's com.ahzy.base.arch.list.BaseListViewModel: a view model holding one list, loaded page by page.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    /** The items shown; the list fragment follows its changes. */
    val dataList = ObservableArrayList<T>()

    /** The page [loadAll] is asked for, from 1. */
    var page = 1
        private set

    /** Loads the items of [page]. */
    abstract suspend fun loadAll(): List<T>

    /** True while a further page may follow. */
    open fun hasMoreData(): Boolean = false

    /** Reloads from the first page. */
    fun refresh() {
        page = 1
        loadData()
    }

    /** Loads the current page: the first replaces the list, a later one is appended. */
    fun loadData() {
        val isRefresh = page == 1
        execute { loadAll() }.onSuccess { onDataLoaded(it, isRefresh) }
    }

    /** Loads the next page when [hasMoreData]. */
    fun loadMore() {
        if (!hasMoreData()) return
        page++
        loadData()
    }

    open fun onDataLoaded(items: List<T>, isRefresh: Boolean) {
        if (isRefresh) dataList.clear()
        dataList.addAll(items)
    }
}
