/*
 * Shows hand-account books from SelectHandAccountViewModel in a two-column grid without load-more,
 * and lets the user pick one. The pick is sent back through EventBus when the header's right
 * button is tapped. Tapping an entry whose isCalmeRix is false opens the add-book screen instead
 * of selecting it. Each selection is stored in two places: every entry's select flag and the view
 * model's selectedEntity.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.databinding.FragmentSelectHandAccountBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import event.SelectAccountEntityEvent
import org.greenrobot.eventbus.EventBus
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class SelectHandAccountFragment :
    MYBaseListFragment<FragmentSelectHandAccountBinding, SelectHandAccountViewModel, HandAccoutEntity>() {

    private val mViewModel by viewModel<SelectHandAccountViewModel>()

    private val mAdapter = createPageAdapter(
        R.layout.item_select_hand_account_book, BR.viewModel, BR.onItemClickListener
    )

    override fun getViewModel(): SelectHandAccountViewModel {
        return mViewModel
    }

    override fun getListAdapter(): CommonAdapter<HandAccoutEntity> {
        return mAdapter
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 2)
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        item: HandAccoutEntity,
        position: Int
    ) {
        // This condition holds for both true and null, so entries with a null isCalmeRix can also
        // be selected.
        if (item.isCalmeRix != false) {
            // 只有点击位置的条目被选中
            mViewModel.dataList.forEachIndexed { index, handAccoutBean ->
                handAccoutBean.select.set(index == position)
                if (index == position) {
                    mViewModel.selectedEntity.value = handAccoutBean
                }
            }
        } else {
            // Only entries whose isCalmeRix is false open the add screen. Taps on other entries
            // do nothing.
            if (item.isCalmeRix == false) {
                AddHandAccoutBookFragment.Navigator.open(this@SelectHandAccountFragment, null)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        // The lifecycle owner lets the layout's LiveData bindings update while this fragment is
        // active.
        binding.setLifecycleOwner(this)
        binding.setPage(this)
        binding.setViewModel(mViewModel)

        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
        // 完成：选中的手帐本发回编辑页
        binding.headerLayout.setOnRightImageViewClickListener {
            // If nothing was selected, no event is posted, but the screen still closes.
            mViewModel.selectedEntity.value?.let { EventBus.getDefault().post(SelectAccountEntityEvent(it)) }
            activity?.finish()
        }
        // Starts the first load. Later reloads come from the view model's UpdateHandAccountEvent
        // handler.
        mViewModel.refresh()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
