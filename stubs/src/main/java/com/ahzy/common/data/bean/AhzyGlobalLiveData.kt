// Stand-in for the maker framework's app-wide live data (the signed-in user, null when signed out).
package com.ahzy.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    class AhzyUserLiveData : MutableLiveData<User?>()

    val oAhzyUserLiveData = AhzyUserLiveData()
}
