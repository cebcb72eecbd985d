package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.parametersOf
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.RouteBuilder
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.CalmeRixDescEntity
import com.ralteza.cantoneselearningtreasure.databinding.FragmentHandAccoutBookDescBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import config.ListConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class HandAccoutBookDescFragment :
    MYBaseListFragment<FragmentHandAccoutBookDescBinding, CalmeRixDescEntity, HandAccoutBookDescViewModel>(),
    HandAccoutBookDescViewModel.Callback {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override val viewModel: HandAccoutBookDescViewModel by viewModel {
        parametersOf(arguments)
    }

    val pageAdapter = createPageAdapter(2131558670)

    override val adapter: CommonAdapter<CalmeRixDescEntity>
        get() = pageAdapter

    override fun onItemClick(
        itemView: View, view: View, item: CalmeRixDescEntity, position: Int
    ) {
        // In selection mode a tap toggles the item's selected flag instead of opening it. The
        // other branch opens the detail page.
        if (this.viewModel.selectionModeLiveData.value == true) {
            // 更新元素和适配器
            val value = this.viewModel.entitiesLiveData.value
            // This becomes false as soon as any entity is still unselected after the toggle, so
            // the all-selected state stays in step with the list.
            var allSelect = true
            value?.forEachIndexed { index, entity ->
                if (entity.id == item.id) {
                    // Entities are matched by id, so the object held in entitiesLiveData is
                    // changed even if the tapped item is a different instance.
                    entity.selected = !item.selected
                }
                if (!entity.selected) {
                    allSelect = false
                }
            }
            this.viewModel.allSelectedLiveData.value = allSelect
            // The flag is changed in place without posting a new list, so the whole adapter is
            // redrawn here to show it.
            getBinding().recyclerView.adapter?.notifyDataSetChanged()
        } else {
            // 打开新的Fragment到详情页
            val bundle = Bundle()
            // These keys must match the ones LookPhotoViewModel reads from its bundle.
            bundle.putString("intent_hand_account_name", viewModel.accountName)
            bundle.putParcelable("intent_hand_account_desc", item)
            val routeBuilder = RouteBuilder.from(this)
            routeBuilder.bundle = bundle
            routeBuilder.start(LookPhotoFragment::class.java)
        }
    }

    override fun getListConfig(): ListConfig.Builder {
        return super.getListConfig().apply {
            selectedItemLayoutRes = 2131558840
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns.
        return GridLayoutManager(requireActivity(), 2)
    }

    // 不加载更多
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    /**
     * The whole account is loaded in one query, so paging stays off, as does load-more.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        getBinding().lifecycleOwner = this
        getBinding().page = this
        getBinding().setViewModel(viewModel)
        // The callback is set before the first refresh below, so onDataChanged from that load
        // reaches this fragment.
        viewModel.callback = this
        getBinding().headerLayout.setData(
            { requireActivity().finish() },
            viewModel.accountName
        ) {
            // The header's extra action clears the checked image and text views.
            getBinding().headerLayout.uncheckViews(
                arrayListOf(
                    getBinding().headerLayout.headerBinding.imgChecked,
                    getBinding().headerLayout.headerBinding.tvChecked
                )
            )
        }
        // Starts the first load once bindings and the callback are in place.
        onRefreshRequested()
    }

    override fun onDataChanged() {
        launch {
            delay(500)
            val findViewById = getBinding().root.findViewById<QMUIRoundButton>(R.id.roundBtn)
            findViewById.setOnClickListener {

            }
        }

    }

    override fun onRefreshRequested() {
        viewModel.refresh()
    }
}
