// Stand-in for the maker framework's VIP gate.
package com.ahzy.common.util

import com.ahzy.common.data.bean.AhzyGlobalLiveData

object VipUtil {
    /** true unless the current user holds VIP. */
    fun needVip(): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value?.mStatus != true
}
