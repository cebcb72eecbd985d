/*
 * Shows every page of one hand account book in a two-column grid, with a selection mode for
 * picking pages to delete and a button for adding a page. The view model loads the pages and
 * publishes their count and list as LiveData. The fragment mutates the entities' selected and
 * showFlag fields in place and then redraws the whole adapter. A tap opens the page in
 * LookPhotoFragment unless selection mode is on. The view model calls back through its Callback,
 * so the fragment must register itself before the first refresh.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.parametersOf
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.RouteBuilder
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.databinding.FragmentHandAccoutBookDescBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class HandAccoutBookDescFragment :
    MYBaseListFragment<FragmentHandAccoutBookDescBinding, HandAccoutBookDescViewModel, HandAccoutDescEntity>(),
    HandAccoutBookDescViewModel.Callback {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Koin builds the view model from the fragment arguments, and the view model reads the book id
     * and name from them.
     */
    internal val viewModel: HandAccoutBookDescViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun getViewModel() = viewModel

    /**
     * Each item binds the view model and the click listener through the BR ids, so a tap on an
     * item arrives in onItemClick.
     */
    val pageAdapter = createPageAdapter(R.layout.item_hand_account_book_desc, BR.viewModel, BR.onItemClickListener)

    override fun getListAdapter(): CommonAdapter<HandAccoutDescEntity> = pageAdapter

    override fun onItemClick(
        itemView: View, view: View, item: HandAccoutDescEntity, position: Int
    ) {
        // In selection mode a tap toggles only the tapped page and then recomputes the select-all
        // state.
        if (this.viewModel.selectionModeLiveData.value == true) {
            // 更新元素和适配器
            val value = this.viewModel.entitiesLiveData.value
            var allSelect = true
            // Pages are matched by id, and every entity is scanned, so allSelect stays true only
            // if none is left unselected; with three pages and two already selected, selecting the
            // third makes it true, while deselecting any page makes it false.
            value?.forEachIndexed { index, entity ->
                if (entity.id == item.id) {
                    entity.selected = !item.selected
                }
                if (!entity.selected) {
                    allSelect = false
                }
            }
            this.viewModel.allSelectedLiveData.value = allSelect
            // Only fields on the existing entities changed and the list itself did not, so the
            // whole adapter is redrawn.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } else {
            // 打开新的Fragment到详情页
            val bundle = Bundle()
            bundle.putString("intent_hand_account_name", viewModel.accountName)
            // LookPhotoViewModel reads these two keys back as its name and currentDesc.
            bundle.putParcelable("intent_hand_account_desc", item)
            val routeBuilder = RouteBuilder.from(this)
            routeBuilder.bundle = bundle
            routeBuilder.start(LookPhotoFragment::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty page sits over the list: its text only while there is no page, roundBtn always (at the bottom once pages show).
        val empty = layoutInflater.inflate(R.layout.item_hand_account_book_desc_selected, binding.appPageStateContainer, false) as LinearLayout
        binding.appPageStateContainer.addView(empty)
        // The count comes from loadAll, so it is 0 before the first load and again after a book
        // loses all its pages.
        viewModel.countLiveData.observe(viewLifecycleOwner) {
            empty.getChildAt(0).visibility = if (it == 0) View.VISIBLE else View.GONE
            empty.gravity = if (it == 0) Gravity.CENTER else Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireActivity(), 2)
    }

    // 不加载更多
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        binding.lifecycleOwner = this
        binding.page = this
        binding.setViewModel(viewModel)
        // This must be set before onRefreshRequested below; otherwise the first load's
        // onDataChanged has no receiver and roundBtn gets no click listener.
        viewModel.callback = this
        binding.headerLayout.setData(
            { requireActivity().finish() },
            viewModel.accountName
        ) {
            // The trailing block passed to setData toggles selection mode.
            binding.headerLayout.uncheckViews(
                arrayListOf(
                    binding.headerLayout.headerBinding.imgChecked,
                    binding.headerLayout.headerBinding.tvChecked
                )
            )
            // 选择模式：每页显示勾选框
            val selecting = viewModel.selectionModeLiveData.value != true
            // This is a toggle: a null or false value turns the mode on. Either way, every page's
            // selection is cleared and showFlag is set to the new mode.
            viewModel.selectionModeLiveData.value = selecting
            viewModel.allSelectedLiveData.value = false
            viewModel.entitiesLiveData.value?.forEach { it.showFlag = selecting; it.selected = false }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // 全选 / 删除所选，只在选择模式下显示
        viewModel.selectionModeLiveData.observe(this) { (binding.ivSelectStatus.parent as View).visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.allSelectedLiveData.observe(this) { binding.ivSelectStatus.setImageResource(if (it) R.drawable.diary_check_on else R.drawable.diary_check_off) }
        binding.ivSelectStatus.setOnClickListener {
            // This inverts select-all: from false or null every entity becomes selected, and from
            // true every entity is cleared.
            val all = viewModel.allSelectedLiveData.value != true
            viewModel.entitiesLiveData.value?.forEach { it.selected = all }
            viewModel.allSelectedLiveData.value = all
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.tvHandleSubmit.setOnClickListener {
            // This runs in the fragment's lifecycle scope, and the done step starts only after the
            // delete call returns.
            lifecycleScope.launch {
                DeleteSelectedDescLambda(this@HandAccoutBookDescFragment)()
                OnDeleteDoneLambda(this@HandAccoutBookDescFragment)()
            }
        }
        // This is the initial load; later loads are requested through the view model's EventBus
        // subscriber.
        onRefreshRequested()
    }

    override fun onDataChanged() {
        lifecycleScope.launch {
            delay(500)
            // The listener is set again after each refresh, and the lookup searches the whole root
            // view, which includes the empty page added to appPageStateContainer.
            val findViewById = binding.root.findViewById<QMUIRoundButton>(R.id.roundBtn)
            findViewById.setOnClickListener {
                // 新建一页
                val bundle = Bundle()
                // The new page starts with this book's id and name.
                bundle.putLong("intent_hand_account_id", viewModel.handAccountId)
                bundle.putString("intent_hand_account_name", viewModel.accountName)
                AddBookPageFragment.navigateTo(this@HandAccoutBookDescFragment, bundle)
            }
        }

    }

    override fun onRefreshRequested() {
        viewModel.refresh()
    }
}
