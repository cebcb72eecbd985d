package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.module.mine.vip.VipItemClickHandler
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.databinding.FragmentPhoneticListBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class PhoneticListFragment : MYBaseFragment() {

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
        getBinding<FragmentPhoneticListBinding>().page = this
        getBinding<FragmentPhoneticListBinding>().viewModel = viewModel
        getBinding<FragmentPhoneticListBinding>().lifecycleOwner = this
        val recycleView = getBinding<FragmentPhoneticListBinding>().recycleView
        val adapter: CommonAdapter<PhoneticBean> = object :
            CommonAdapter<PhoneticBean>(
                29,
                ListHelper.getSimpleItemCallback(),
                bindingClickProxy = VipItemClickHandler(this, 2)
            ) {
            // item layout resource id
            override fun getLayoutId(): Int {
                return 2131558679
            }
        }
        adapter.submitList(viewModel.phraseCategories)
        recycleView.adapter = adapter

    }

}
