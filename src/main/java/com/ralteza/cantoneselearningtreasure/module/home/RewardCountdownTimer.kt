/*
 * Counts down about three seconds in the reward dialog, showing the seconds left. It then shows
 * the rewarded ad, which leads to the detail screen, and dismisses the dialog.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import android.app.Dialog
import android.os.CountDownTimer
import com.ralteza.cantoneselearningtreasure.databinding.DialogRewardBinding
import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment

class RewardCountdownTimer(
    private val binding: DialogRewardBinding,
    private val fragment: HomeFragment,
    private val dialog: Dialog?,
    private val title: String
) : CountDownTimer(3100, 1000) {
    override fun onFinish() {
        fragment.showRewardAd { DetailFragment.Navigator.launch(fragment, title) }
        dialog?.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 2950 ms left shows 2S.
        binding.rewadShiping.text = "免费使用1次 (${millisUntilFinished / 1000}S)"
    }
}
