// Stand-in for the maker's com.ahzy.base.arch.list.BaseListFragment: a page whose RecyclerView shows its view model's list.
package com.ahzy.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract fun getListAdapter(): CommonAdapter<T>

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    /** Pull to refresh, when the list sits in a SwipeRefreshLayout. */
    open fun isSwipeRefreshEnabled(): Boolean = true

    /** A tap on an item ([view] is the row or the child view tapped). */
    open fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = submit()
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = submit()
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = submit()
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = submit()
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = submit()
    }

    private var refreshLayout: SwipeRefreshLayout? = null

    /** An emptied list (a reload clears it first) goes as null, so the reloaded rows are bound anew, also an item changed in place. */
    private fun submit() {
        getListAdapter().submitList(if (getViewModel().dataList.isEmpty()) null else ArrayList(getViewModel().dataList))
        refreshLayout?.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = findList(binding.root) ?: return
        recyclerView.layoutManager = createLayoutManager()
        val adapter = getListAdapter()
        if (adapter.itemClickListener == null) adapter.itemClickListener = com.ahzy.base.arch.list.adapter.ItemClickListener(::onItemClick)
        recyclerView.adapter = adapter
        if (getLoadMoreType() != LoadMoreType.NONE) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) getViewModel().loadMore()
                }
            })
        }
        refreshLayout = recyclerView.parent as? SwipeRefreshLayout
        refreshLayout?.isEnabled = isSwipeRefreshEnabled()
        refreshLayout?.setOnRefreshListener { getViewModel().refresh() }
        getViewModel().dataList.addOnListChangedCallback(listCallback)
        submit()
    }

    override fun onDestroyView() {
        getViewModel().dataList.removeOnListChangedCallback(listCallback)
        refreshLayout = null
        super.onDestroyView()
    }

    /** The view with id recycler_view, else the first RecyclerView of the page. */
    private fun findList(root: View): RecyclerView? {
        val id = resources.getIdentifier("recycler_view", "id", requireContext().packageName)
        (if (id != 0) root.findViewById<View>(id) else null)?.let { if (it is RecyclerView) return it }
        if (root is RecyclerView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findList(root.getChildAt(i))?.let { return it }
        return null
    }
}
