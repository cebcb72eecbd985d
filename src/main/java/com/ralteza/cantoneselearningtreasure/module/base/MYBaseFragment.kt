/*
 * Base fragment for view-binding screens with a view model. Once the activity is created it
 * switches the status bar to light mode. runWithSwitch passes an action through AdActionHelper
 * under a named switch.
 */
package com.ralteza.cantoneselearningtreasure.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.AdActionHelper
import com.ralteza.cantoneselearningtreasure.util.ActivityHelper
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

abstract class MYBaseFragment<VB: ViewBinding, VM: BaseViewModel>: BaseVMFragment<VB,VM>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setStatusBarLightMode(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Wraps the lambda in a class that implements () -> Unit and only calls it when invoked.
     */
    class ActionWrapper(private val action: () -> Unit) : () -> Unit {
        override fun invoke() {
            action()
        }
    }

    // 惰性初始化 helper
    private val helper:  Lazy<ActivityHelper> = lazy{
        // requireActivity runs on the first access to helper.value and throws if the fragment is
        // not attached at that point.
        ActivityHelper(requireActivity())
    }

    /**
     * Whether and when action runs is decided inside AdActionHelper.execute; this must be called
     * while attached, since requireActivity throws otherwise.
     */
    fun runWithSwitch(actionSwitcher:String, action: () -> Unit) {
        AdActionHelper.execute(AdActionHelper(requireActivity(), actionSwitcher), ActionWrapper(action))
    }

}
