package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticList2Binding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import com.ralteza.cantoneselearningtreasure.module.diary.text.ItemClickHandler
import org.koin.android.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class PhoneticListTwoFragment : MYBaseFragment() {

    private val viewModel: PhoneticListViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        getBinding<FragmentPhoneticList2Binding>().page = this
        getBinding<FragmentPhoneticList2Binding>().viewModel = viewModel
        getBinding<FragmentPhoneticList2Binding>().lifecycleOwner = this
        val recycleView = getBinding<FragmentPhoneticList2Binding>().recycleView
        val adapter: CommonAdapter<PhoneticBean> = object :
            CommonAdapter<PhoneticBean>(
                29,
                ListHelper.getSimpleItemCallback(),
                bindingClickProxy = ItemClickHandler(this, 2)
            ) {
            // item layout resource id
            override fun getLayoutId(): Int {
                return 2131558680
            }
        }
        adapter.submitList(viewModel.courseList)
        recycleView.adapter = adapter
    }
}
