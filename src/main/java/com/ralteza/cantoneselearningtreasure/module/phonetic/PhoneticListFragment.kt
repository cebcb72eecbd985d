/*
 * Shows the phonetic categories for the first pager page and opens a lesson when one is tapped.
 * Koin builds its view model from the fragment's arguments, so the study_type that the parent
 * pager sets reaches it. onActivityCreated binds the layout and builds a list adapter whose clicks
 * are handled by a VipItemClickHandler given this fragment. It then fills the adapter from
 * phraseCategories.
 */
package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.adapter.ItemClickListener
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment
import org.koin.core.parameter.parametersOf
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.module.mine.vip.VipItemClickHandler
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticListBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class PhoneticListFragment : MYBaseFragment<FragmentPhoneticListBinding, PhoneticListViewModel>(),
    ItemClickListener<Any?> {

    /** A category tap that passed the VIP check (VipItemClickHandler) opens its lesson. */
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // Items are PhoneticBean values from phraseCategories, and any other type would fail the
        // cast. Only the title is passed on to DetailFragment.
        DetailFragment.Navigator.launch(this, (item as PhoneticBean).title)
    }

    /**
     * The vm getter name avoids a JVM signature clash with getViewModel() below.
     */
    @get:JvmName("vm")
    private val viewModel: PhoneticListViewModel by viewModel {
        // The lambda runs when viewModel is first accessed, after the parent has set the
        // arguments. The Bundle is null if the fragment is created without them.
        parametersOf(arguments)
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun getViewModel(): PhoneticListViewModel {
        return viewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val recycleView = binding.recycleView
        // BR.viewModel is the binding variable that each item row receives, and the simple item
        // callback drives the list diffing.
        val adapter: CommonAdapter<PhoneticBean> = object :
            CommonAdapter<PhoneticBean>(
                BR.viewModel,
                ListHelper.getSimpleItemCallback(),
                itemClickListener = VipItemClickHandler(this, 2)
            ) {
            // item layout resource id
            override fun getLayoutId(): Int {
                return R.layout.item_phonetic
            }
        }
        // The list is submitted before the adapter is attached to the RecyclerView, and rows
        // appear once both are set.
        adapter.submitList(viewModel.phraseCategories)
        recycleView.adapter = adapter

    }

}
