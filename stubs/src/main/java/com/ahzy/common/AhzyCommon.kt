// Stand-in for the maker framework's account entry point: a local sign-in kept on the device, no network.
package com.ahzy.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object AhzyCommon {
    private const val TOKEN_LIFETIME = 30L * 24 * 3600 * 1000

    private fun prefs(context: Context) = AhzyLib.of(context).getBasePreferences()!!

    fun isLoggedIn(context: Context): Boolean {
        val prefs = prefs(context)
        return prefs.token != null && prefs.tokenExpiredTimestamp > System.currentTimeMillis()
    }

    /** The signed-in user, or null when signed out or the token has expired. */
    fun getUser(context: Context): User? {
        if (!isLoggedIn(context)) return null
        return prefs(context).userJson?.let { Gson().fromJson(it, User::class.java) }
    }

    /** Publishes the stored user (or null) to AhzyGlobalLiveData. */
    fun refreshUser(context: Context) {
        val user = getUser(context)
        val liveData = AhzyGlobalLiveData.oAhzyUserLiveData
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = user else liveData.postValue(user)
    }

    /** The distribution channel from the manifest meta-data "CHANNEL", else "default". */
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: "default"
    }

    /** Signs in a new local user without VIP; the channel only names the user. */
    internal fun signIn(context: Context, channel: LoginChannel) {
        val prefs = prefs(context)
        val id = UUID.randomUUID().toString()
        val name = if (channel == LoginChannel.QQ) "QQ用户" else "微信用户"
        prefs.userJson = Gson().toJson(User(nickName = name, username = "user_" + id.substring(0, 8)))
        prefs.token = id
        prefs.tokenExpiredTimestamp = System.currentTimeMillis() + TOKEN_LIFETIME
        refreshUser(context)
    }

    /** Test-only: marks the signed-in user paid until expireAt (ms). No app code calls it. */
    @VisibleForTesting
    fun markUserPaidForTest(context: Context, expireAt: Long) {
        val user = getUser(context) ?: return
        user.mStatus = true
        user.expireTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(expireAt)
        prefs(context).userJson = Gson().toJson(user)
        refreshUser(context)
    }
}
