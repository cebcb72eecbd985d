/*
 * Shows the mine screen with a Koin-provided MineViewModel, binding it, this fragment and the
 * lifecycle owner into the layout, and gives the base class the version text view and a way to
 * open the VIP page.
 */
package com.ralteza.cantoneselearningtreasure.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ralteza.cantoneselearningtreasure.databinding.FragmentMineBinding
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    private val viewModelLazy = viewModel<MineViewModel>()

    override fun getViewModel() = viewModelLazy.value

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.viewModel = viewModelLazy.value
    }

    override fun getVersionTextView(): TextView {
        return mViewBinding.versionTv
    }

    override fun openVipPage() {
        // Opens the VIP page with fromGuide false, so leaving it does not start MainActivity.
        VipFragment.GuideLauncher.launch(this, false)
    }
}
