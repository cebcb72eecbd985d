// Stand-in for the maker framework's VIP good (one price offer on the VIP page).
package com.ahzy.common.data.bean

data class GoodInfo(
    var name: String? = null,
    var originalPrice: Int? = null,
    var realPrice: Double = 0.0,
    /** Discount taken off realPrice when the good is bought from the back-press offer. */
    var reducedPrice: Double? = null,
    var reducedSwitch: Boolean? = null,
    var angleCopy: String? = null,
    var bottomCopy: String? = null
)
