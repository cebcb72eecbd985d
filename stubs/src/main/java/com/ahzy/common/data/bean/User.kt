// Stand-in for the maker framework's user bean (the signed-in account and its VIP state).
package com.ahzy.common.data.bean

data class User(
    var nickName: String? = null,
    var username: String? = null,
    var avatarUrl: String? = null,
    /** true while the user holds VIP. */
    var mStatus: Boolean = false,
    /** "yyyy-MM-dd HH:mm:ss" end of VIP, null without VIP. */
    var expireTime: String? = null
)
