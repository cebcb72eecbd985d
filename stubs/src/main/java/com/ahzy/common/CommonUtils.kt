// Stand-in for the maker framework's helpers: here only the VIP unlock check.
package com.ahzy.common

import android.content.Context

object CommonUtils {
    /** true only for a signed-in user holding VIP. */
    fun isUnlocked(context: Context): Boolean = AhzyCommon.getUser(context)?.mStatus == true
}
