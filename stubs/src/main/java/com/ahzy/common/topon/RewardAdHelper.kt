// Stand-in for the maker framework's reward ad helper (TopOn): its ad never loads, so no reward is granted.
package com.ahzy.common.topon

import android.app.Activity

class RewardAdHelper(val activity: Activity, val adSwitchKey: String? = null) {
    /** Set true only when a reward is granted, which never happens here. */
    var rewardFlag = false

    /** Gets rewardFlag once the ad is over. */
    var successAction: ((Boolean) -> Unit)? = null

    val rewardAd = RewardAd()

    class RewardAd {
        /** No ad is available: the listener hears at once that the ad closed without a reward. */
        fun show(activity: Activity, listener: RewardAdListener) {
            listener.onAdClosed()
        }
    }
}
