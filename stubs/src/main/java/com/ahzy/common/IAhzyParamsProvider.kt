// Stand-in for the maker framework's interface the Application implements to hand it app settings.
package com.ahzy.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
