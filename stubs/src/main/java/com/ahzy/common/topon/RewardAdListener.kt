// Stand-in for the maker framework's reward ad listener (TopOn): hands the helper's reward flag to its action.
package com.ahzy.common.topon

import android.widget.Toast

class RewardAdListener(
    private val helper: RewardAdHelper,
    private val toastOnNoReward: Boolean,
    private val onClose: (() -> Unit)?
) {
    fun onAdClosed() {
        if (toastOnNoReward && !helper.rewardFlag) {
            Toast.makeText(helper.activity, "暂无广告，请稍后再试", Toast.LENGTH_SHORT).show()
        }
        helper.successAction?.invoke(helper.rewardFlag)
        helper.successAction = null
        onClose?.invoke()
    }
}
