/*
 * Shows the hand account books in a three-column grid, with no swipe refresh and no paging. On
 * view creation it binds the layout, refreshes, asks the view model to seed default books, and
 * loads the data once seeding succeeds. onResume reloads every time the screen returns, so changes
 * made on other screens appear. A tap goes one of three ways: the more button opens a bottom
 * dialog, an entry whose isCalmeRix is false opens the add-book screen, and any other entry opens
 * that book's detail screen.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.RouteBuilder
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.databinding.FragmentListDiaryBinding
import com.ralteza.cantoneselearningtreasure.dialog.HandAccountMoreDialog
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseListFragment
import com.ralteza.cantoneselearningtreasure.util.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiaryListFragment : MYBaseListFragment<FragmentListDiaryBinding, DiaryListViewModel, HandAccoutEntity>() {
     companion object{
        const val DEFAULT_VALUE=0
     }
    private val viewModelLazy = viewModel<DiaryListViewModel>()


    /**
     * Binds each item_hand_account_book row's viewModel and onItemClickListener variables.
     */
    val pageAdapter = createPageAdapter(R.layout.item_hand_account_book, BR.viewModel, BR.onItemClickListener)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@DiaryListFragment
            viewModel = this@DiaryListFragment.getViewModel()
        }
        getViewModel().refresh()

        topBar?.setTitle("")
        // loadData runs in the success callback, so on first launch the list is reloaded after the
        // defaults are written.
        getViewModel().execute {
            getViewModel().insertDefaultAccountsIfEmpty()
        }.onSuccess {
            getViewModel().loadData()
        }
    }


    override fun onItemClick(itemView: View, view: View, entity: HandAccoutEntity, position: Int) {
        //更多
        if (view.id == R.id.iv_more) {
            val name = entity.name
            val dialog = HandAccountMoreDialog()
            val bundle = Bundle()
            bundle.putString("name", name)
            dialog.setArguments(bundle)
            // 设置屏幕底部对齐
            dialog.gravityBottom =true
            dialog.cancelable = false
            // 与 DialogFragment#show 方法一致
            dialog.show(requireActivity().supportFragmentManager, HandAccountMoreDialog::class.java.name)
            // dialog 点击监听器
            dialog.clickListener = DiaryMoreClickListener(this,dialog,entity)
        } else if (entity.isCalmeRix == false) {
            val bundle = Bundle()
            // Passing null here leaves editingEntity null in AddHandAccoutBookViewModel, so that
            // screen starts as a new, empty book.
            bundle.putParcelable("intent_hand_account_model", null)
            AddHandAccoutBookFragment.Navigator.open(this,bundle)

            return
        }else{
            //手账详情
            val bundle = Bundle()
            AppLog.log("====homeFragment====")
            AppLog.log(Gson().toJson(entity))
            // The id is put only when it is non-null, but the name is always put, even if it is
            // null.
            if (entity.id != null) {
                bundle.putLong("intent_hand_account_id", entity.id!!)
            }
            bundle.putString("intent_hand_account_name", entity.name)

            val builder = RouteBuilder.from(this)
            builder.bundle = bundle
            builder.start(HandAccoutBookDescFragment::class.java)
        }

    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Three spans in a vertical, non-reversed grid.
        return GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    /**
     * NONE means no load-more footer, so the whole list comes from a single loadAll.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun getListAdapter(): CommonAdapter<HandAccoutEntity> {
        return pageAdapter
    }

    override fun getViewModel(): DiaryListViewModel = viewModelLazy.value


    override fun onResume() {
        super.onResume()
        getViewModel().loadData()
    }


}
