// Stand-in for the maker framework's remote app config; this build is never in review and has accounts.
package com.ahzy.common.util

object AppConfigUtil {
    fun isReviewMode(): Boolean = false

    fun isAccountEnabled(): Boolean = true
}
