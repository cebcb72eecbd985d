/*
 * Shows the course list for the second pager page and follows the same pattern as
 * PhoneticListFragment. It uses a Koin view model built from the fragment arguments, layout
 * binding in onActivityCreated and a CommonAdapter of PhoneticBean items. It differs in its
 * binding class, item layout and data source, courseList. Click handling is passed to an
 * ItemClickHandler built with this fragment rather than implemented here.
 */
package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ralteza.cantoneselearningtreasure.BR
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticList2Binding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.ralteza.cantoneselearningtreasure.module.diary.text.ItemClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class PhoneticListTwoFragment : MYBaseFragment<FragmentPhoneticList2Binding, PhoneticListViewModel>() {

    @get:JvmName("vm")
    private val viewModel: PhoneticListViewModel by viewModel {
        // Evaluated lazily on first use, so it sees the study_type Bundle that the pager sets
        // before attaching.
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
        // Lets LiveData in the layout expressions update while this fragment is active.
        binding.lifecycleOwner = this
        val recycleView = binding.recycleView
        val adapter: CommonAdapter<PhoneticBean> = object :
            CommonAdapter<PhoneticBean>(
                BR.viewModel,
                ListHelper.getSimpleItemCallback(),
                itemClickListener = ItemClickHandler(this, 2)
            ) {
            // item layout resource id
            override fun getLayoutId(): Int {
                return R.layout.item_phonetic_two
            }
        }
        // Reads courseList, where the first page reads phraseCategories from the same view model
        // class.
        adapter.submitList(viewModel.courseList)
        recycleView.adapter = adapter
    }
}
