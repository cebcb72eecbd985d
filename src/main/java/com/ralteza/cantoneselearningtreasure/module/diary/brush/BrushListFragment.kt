/*
 * Lists the brush resources of one sub-category and returns the tapped one. The view model is
 * built from this fragment's arguments, which carry both the brush id and the sub-category id.
 * onViewCreated binds the page and view model and starts a single load. onItemClick turns the
 * tapped ResourcesItemModel into a BrushResEvent.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.brush

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.BrushEventModel
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.databinding.FragmentBrushListviewBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment
import event.BrushResEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 一个画笔分类的画笔列表：点击后把画笔交给编辑页并关闭
 */
class BrushListFragment : MYBaseListFragment<FragmentBrushListviewBinding, BrushListViewModel, ResourcesItemModel>() {

    /**
     * parametersOf hands the arguments bundle to the view model, which reads its two ids once when
     * it is constructed.
     */
    internal val viewModel: BrushListViewModel by viewModel { parametersOf(arguments) }

    private val pageAdapter = createPageAdapter(R.layout.item_page_brush, BR.viewModel, BR.onItemClickListener)

    override fun getViewModel() = viewModel

    override fun getListAdapter() = pageAdapter

    // A page of BrushManageFragment's pager, under its header.
    override fun isToolbarVisible() = false

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun isSwipeRefreshEnabled() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        viewModel.loadData()
    }

    override fun onItemClick(itemView: View, view: View, item: ResourcesItemModel, position: Int) {
        // Only type, url and resourceInfoId travel in the event, and finishing closes the host
        // activity, not just this page.
        EventBus.getDefault().post(BrushResEvent(BrushEventModel(item.type, item.url, item.resourceInfoId)))
        activity?.finish()
    }
}
