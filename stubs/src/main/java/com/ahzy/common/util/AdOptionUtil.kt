// Stand-in for the maker framework's ad switches (TopOn); every switch is on.
package com.ahzy.common.util

object AdOptionUtil {
    fun isEnabled(key: String): Boolean = true

    fun isAdEnabled(key: String): Boolean = isEnabled(key)
}
