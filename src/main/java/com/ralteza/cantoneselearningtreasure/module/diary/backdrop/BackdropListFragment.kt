/*
 * Shows background categories as a vertical list in which each row holds its own three-column grid
 * of background tiles, with no paging and no pull-to-refresh. The view model is built by Koin from
 * the fragment's arguments and starts loading once the activity is created. The outer adapter is
 * handed out through getListAdapter, while each row's grid is filled from the view model's
 * classifyTypes at that row's position. Tapping a tile goes to BackdropItemClickListener, which
 * posts the choice and finishes the activity; the header's left icon also finishes it.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.backdrop

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.databinding.FragmentBackdropListviewBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment

import org.koin.core.parameter.parametersOf

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class BackdropListFragment : MYBaseListFragment<FragmentBackdropListviewBinding, BackdropListViewModel, ResClassifyTypeModel>() {
    /**
     * Koin passes the arguments Bundle as the view model's constructor parameter, and the delegate
     * creates the view model on first access.
     */
    private val viewModelLazy by viewModel<BackdropListViewModel>(parameters = {
        parametersOf(arguments)
    })

    /**
     * Outer adapter: one row per category, each row inflating item_market_backdrop, which must
     * contain a RecyclerView with id recyclerview.
     */
    private val adapter = object :
        CommonAdapter<ResClassifyTypeModel>(
            BR.viewModel,
            ListHelper.getSimpleItemCallback(),
            clickVariableId = BR.onItemClickListener
        ) {
        override fun onBindViewHolder(
            holder: BaseViewHolder<ViewDataBinding>,
            position: Int
        ) {
            // Every bind sets a new layout manager and adapter on the nested grid, so a recycled
            // row does not keep the previous category's adapter.
            super.onBindViewHolder(holder, position)
            val recyclerView:RecyclerView = holder.itemView.findViewById(R.id.recyclerview)
            recyclerView.layoutManager =
                GridLayoutManager(requireActivity(), 3)
            // The tiles come from classifyTypes indexed by the row position, not from the bound
            // item, so classifyTypes must be in the same order as the outer list; if classifyTypes
            // is null, null is submitted.
            recyclerView.adapter = object : CommonAdapter<ResourcesItemModel>(
                BR.viewModel,
                diffCallback = ListHelper.getSimpleItemCallback(),
                itemClickListener = BackdropItemClickListener(this@BackdropListFragment)
            ) {
                override fun getLayoutId(): Int {
                    return R.layout.item_backdrop_listview
                }
            }
            (recyclerView.adapter as CommonAdapter<ResourcesItemModel>).submitList(viewModelLazy.classifyTypes?.get(
                position
            )?.appResourceVoList)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_market_backdrop
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * All categories arrive in a single request, so there is nothing more to page in.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun getListAdapter(): CommonAdapter<ResClassifyTypeModel> {
        return adapter
    }

    override fun getViewModel(): BackdropListViewModel {
        return viewModelLazy
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }


    override fun onItemClick(
        itemView: View,
        view: View,
        item: ResClassifyTypeModel,
        position: Int,
    ) {
        // Row clicks do nothing. Picking a background is handled by BackdropItemClickListener
        // on the inner grid.
    }

    /**
     * Binding page and viewModel lets the layout reach both, and the lifecycle owner lets bound
     * observable data refresh the views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        binding.setLifecycleOwner(this)
        binding.page = this
        binding.viewModel = viewModelLazy
        binding.headerLayout.setOnLeftImageViewClickListener(View.OnClickListener {
            activity?.finish()
        })
        // Loading is started only after the binding is wired, so the results reach views that are
        // already bound.
        viewModelLazy.loadData()
    }
    companion object {
        const val defaultFlag = 0
    }
}
