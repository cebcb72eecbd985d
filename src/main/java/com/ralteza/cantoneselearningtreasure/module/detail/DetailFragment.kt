/*
 * Opens a detail screen for one study title and binds its layout to a DetailViewModel built from
 * the fragment's arguments. The launch helper stores the title under
 * DetailViewModel.ARGUMENT_SET_TITLE, and the view model reads the title back from the arguments
 * it is given under that same key.
 */
package com.ralteza.cantoneselearningtreasure.module.detail

import android.os.Bundle
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.RouteBuilder
import com.ralteza.cantoneselearningtreasure.databinding.FragmentDetailBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

class DetailFragment : MYBaseFragment<FragmentDetailBinding, DetailViewModel>() {

    companion object Navigator {

        /**
         * The extra key must stay equal to DetailViewModel.ARGUMENT_SET_TITLE, or the view model
         * finds no title and marks itself failed.
         */
        fun launch(fragment: BaseVMFragment<*, *>, title: String) {
            val routeBuilder = RouteBuilder.from(fragment)
            routeBuilder.putExtra(DetailViewModel.ARGUMENT_SET_TITLE, title)
            routeBuilder.start(DetailFragment::class.java)
        }

    }

    override fun autoStatusBar(): Boolean = false

    // ViewModel
    @get:JvmName("vm")
    private val viewModel by viewModel<DetailViewModel> { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData such as failed updates the bound layout while the
        // fragment is active.
        binding.lifecycleOwner = this

        runWithSwitch("home_ad") {}
    }

    override fun getViewModel(): DetailViewModel {
        return viewModel
    }

}
