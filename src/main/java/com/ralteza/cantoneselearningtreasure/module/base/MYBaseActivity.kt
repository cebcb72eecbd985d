/*
 * Base activity for view-binding screens with a view model: after the parent onCreate, it makes
 * the status bar translucent and then switches it to light mode.
 */
package com.ralteza.cantoneselearningtreasure.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

abstract class MYBaseActivity<VB: ViewBinding, VM: BaseViewModel>:BaseVMActivity<VB,VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)

    }
}
