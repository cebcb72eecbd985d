/*
 * Base list fragment that sets a light status bar and gates actions behind a reward ad.
 * showRewardAd wraps the action so it runs only on a true success result. It calls the action at
 * once when the helper's switch key is set and ads are off for it, and otherwise shows the reward
 * ad with a RewardAdListener. runWithSwitch routes an action through AdActionHelper, as in
 * MYBaseFragment.
 */
package com.ralteza.cantoneselearningtreasure.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import com.ahzy.common.topon.AdActionHelper
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.topon.RewardAdListener
import com.ahzy.common.util.AdOptionUtil
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper

abstract class MYBaseListFragment<VB: ViewBinding,VM: BaseListViewModel<T>,T>: BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setStatusBarLightMode(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun showRewardAd(function: () -> Unit) {
        val adHelper = RewardAdHelper(requireActivity())
        val successAction = ConditionalAction(function)
        adHelper.rewardFlag = false
        adHelper.successAction = successAction
        val adSwitchKey = adHelper.adSwitchKey
        // A null switch key skips this check, so the ad is shown.
        if (adSwitchKey != null) {
            // ad switched off: run the action right away
            if (!AdOptionUtil.isAdEnabled(adSwitchKey)) {
                adHelper.successAction?.invoke(true)
                // Cleared after the call so the helper holds no action to fire a second time.
                adHelper.successAction = null
                return
            }
        }
        val rewardAd = adHelper.rewardAd
        val listener = RewardAdListener(adHelper, false, null)
        rewardAd.show(adHelper.activity, listener)
    }

    class ActionWrapper(private val action: () -> Unit) : () -> Unit {
        override fun invoke() {
            action()
        }
    }
    fun runWithSwitch(actionSwitcher:String, action: () -> Unit) {
        AdActionHelper.execute(AdActionHelper(requireActivity(), actionSwitcher), ActionWrapper(action))
    }
}
