/*
 * Shows sticker resources grouped by type in two linked vertical lists. The left list holds the
 * types. In the right list, each row is a type whose resources sit in a nested four-column grid.
 * The end of onActivityCreated starts loadSecondsRes through the view model's execute; as the view
 * model's resultCallback, the fragment refreshes both adapters in onSuccess. Scrolling the right
 * list marks the matching type as selected in the left list, and tapping an unlocked resource
 * posts it as an image element.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.paster

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPasterListviewBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment
import element.BPElementModel
import event.EditImageModelEvent
import com.ralteza.cantoneselearningtreasure.util.ItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import org.greenrobot.eventbus.EventBus

class PasterListFragment : MYBaseFragment<FragmentPasterListviewBinding, PasterListViewModel>(),
    PasterListViewModel.ResultCallback {
    /**
     * The fragment arguments are passed to the view model as Koin
     * parameters.
     */
    private val viewModelLazy =
        viewModel<PasterListViewModel> { parametersOf(arguments) }
    /**
     * Adapter position of the type section to bring to the top of the right list when needsScroll
     * is set; it starts at the first section.
     */
    var selectedIndex: Int? = 0
    /**
     * One-shot flag. The next onScrolled call clears it and aligns the list to selectedIndex
     * instead of syncing the selected type.
     */
    var needsScroll: Boolean? = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): PasterListViewModel {
        return viewModelLazy.value
    }

    /**
     * Both lists receive the same pasterTypes list, so a position in one names the same type in
     * the other; the scroll listener relies on this.
     */
    override fun onSuccess() {
        (this.binding.recycleTypeView.adapter as CommonAdapter<ResClassifyTypeModel>)
            .submitList(getViewModel().pasterTypes)
        (this.binding.recycleView.adapter as CommonAdapter<ResClassifyTypeModel>)
            .submitList(getViewModel().pasterTypes)
    }

    override fun onError() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setup(getActivity())

        // Registered before the load at the end of this method starts, so a finished load can
        // reach onSuccess and onError.
        viewModelLazy.value.resultCallback = this

        binding.setLifecycleOwner(this)
        binding.setPage(this)
        binding.setViewModel(viewModelLazy.value)

        this.binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }

        this.binding.recycleTypeView.layoutManager =
            LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
        // Left-hand type list; taps go to a TypeItemClickListener that holds this fragment.
        this.binding.recycleTypeView.adapter =
            object :
                CommonAdapter<ResClassifyTypeModel>(
                    BR.viewModel, ListHelper.getSimpleItemCallback(),
                    itemClickListener = TypeItemClickListener(this),
                ) {
                override fun getLayoutId() = R.layout.item_paster_type_listview
            }


        this.binding.recycleView.layoutManager =
            LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
        this.binding.recycleView.adapter =
            object : CommonAdapter<ResClassifyTypeModel>(
                BR.viewModel, ListHelper.getSimpleItemCallback()
            ) {
                override fun getLayoutId() = R.layout.item_paster_desc_listview

                // Each bind gives the row a new grid adapter filled with that type's
                // appResourceVoList. The row position indexes pasterTypes, and the list is null if
                // pasterTypes is null.
                override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                    super.onBindViewHolder(holder, position)

                    val item = holder.itemView

                    val recyclerViewContent = item.findViewById<RecyclerView>(R.id.recycleViewItem)
                    // Each resource section lays its items out four to a row.
                    recyclerViewContent.layoutManager = GridLayoutManager(requireActivity(), 4)
                    recyclerViewContent.adapter = object : CommonAdapter<ResourcesItemModel>(
                        BR.viewModel, ListHelper.getSimpleItemCallback(),
                        itemClickListener = object : ItemClickListener<ResourcesItemModel> {
                            override fun onItemClick(
                                itemView: View, view: View, t: ResourcesItemModel,
                                position: Int
                            ) {
                                // A tapped resource becomes an image element (type 1) with its url as path.
                                // It is handed to EventBus.getDefault() as an EditImageModelEvent, then the
                                // activity closes.
                                val resourcesItemModel = t
                                // Still locked after the VIP check of onSuccessCoroutine: the VIP page opens.
                                if (resourcesItemModel.lockFlag != 0) {
                                    VipFragment.GuideLauncher.launch(this@PasterListFragment, false)
                                    return
                                }
                                val bpElementModel = BPElementModel()
                                bpElementModel.path = resourcesItemModel.url
                                bpElementModel.type = 1
                                EventBus.getDefault()
                                    .post(EditImageModelEvent(bpElementModel))
                                activity?.finish()
                            }

                        }
                    ) {
                        override fun getLayoutId() = R.layout.item_paster


                    }
                    (recyclerViewContent.adapter as CommonAdapter<ResourcesItemModel>).submitList(
                        this@PasterListFragment.getViewModel().pasterTypes?.get(position)?.appResourceVoList
                    )
                }
            }
        // Keeps the selected type in sync with the first visible resource section.
        this.binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = this@PasterListFragment.binding.recycleView.layoutManager as LinearLayoutManager
                // Alignment pass. For example, selectedIndex 5 with the first visible item at 3
                // gives child index 2, which is section 5's view. Scrolling by that child's top
                // brings the section to the top. The return skips the selection sync for this
                // event.
                if (needsScroll == true){
                    needsScroll = false
                    val index = selectedIndex?.minus(layoutManager.findFirstVisibleItemPosition())
                    // The child index must fall inside the attached children; childCount counts
                    // only the views that are laid out.
                    if (index !!>= 0 && index <= layoutManager.childCount){
                        val top = layoutManager.getChildAt(index)?.top
                        this@PasterListFragment.binding.recycleView.smoothScrollBy(0, top!!)
                    }
                    return
                }

                // The adapter position of the topmost attached child is the section that is
                // currently at the top of the right list.
                val position = this@PasterListFragment.binding.recycleView.getChildAdapterPosition(
                    this@PasterListFragment.binding.recycleView.getChildAt(
                        0
                    )
                )

                var typeId : Long? =  this@PasterListFragment.getViewModel().pasterTypes?.get(position)?.id
                // The sync runs only for types whose id is positive. For example, if the top
                // section has id 42, every type with id 42 is marked selected, all others are
                // cleared, and the left list scrolls to that type's index.
                if (typeId!! > 0 ){
                    var index = 0
                    this@PasterListFragment.getViewModel().pasterTypes
                        ?.forEach {
                            if (it.id == typeId){
                                it.selected = true
                                this@PasterListFragment.binding.recycleTypeView.scrollToPosition(index)
                            }else{
                                it.selected = false
                            }
                            index++
                        }

                    this@PasterListFragment.binding.recycleTypeView.adapter?.let {
                        // The whole list is refreshed because any item's selected flag may have
                        // changed.
                        it.notifyDataSetChanged()
                    }
                }


            }

        })
        val model = getViewModel()
        // loadSecondsRes runs inside execute. The task's success and error handlers then pass
        // control to the view model's onSuccessCoroutine or onErrorCoroutine.
        val task = model.execute { model.loadSecondsRes() }
        task.onSuccess { model.onSuccessCoroutine() }
        task.onError { model.onErrorCoroutine() }
    }

}
