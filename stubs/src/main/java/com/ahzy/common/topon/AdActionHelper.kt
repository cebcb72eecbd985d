// Stand-in for the maker framework's interstitial-before-action helper (TopOn): no ad shows, the action runs at once.
package com.ahzy.common.topon

import android.app.Activity

class AdActionHelper(activity: Activity, adSwitchKey: String) {
    companion object {
        fun execute(helper: AdActionHelper, action: () -> Unit) {
            action()
        }
    }
}
