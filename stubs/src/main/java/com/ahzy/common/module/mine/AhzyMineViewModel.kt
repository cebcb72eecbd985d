// Stand-in for the maker framework's Mine page view model: the signed-in user and the update flag.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ahzy.common.AhzyCommon
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /** Follows the app-wide user. */
    val oUser = MutableLiveData<User?>(AhzyCommon.getUser(app))

    /** There is no update server, so no new version is ever known. */
    val hasNewVersion = MutableLiveData(false)

    private val userObserver = Observer<User?> { oUser.value = it }

    init {
        AhzyGlobalLiveData.oAhzyUserLiveData.observeForever(userObserver)
    }

    override fun onCleared() {
        AhzyGlobalLiveData.oAhzyUserLiveData.removeObserver(userObserver)
        super.onCleared()
    }
}
