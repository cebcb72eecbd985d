// Stand-in for the maker framework's Mine page base: shows the app version and keeps the user fresh.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.common.AhzyCommon

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    val mViewBinding: VB get() = binding

    abstract fun getVersionTextView(): TextView

    /** Opens the app's VIP page. */
    abstract fun openVipPage()

    open fun initView(view: View, bundle: Bundle?) {
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        getVersionTextView().text = "v$versionName"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        AhzyCommon.refreshUser(requireContext())
    }
}
