// Stand-in for the maker framework's stored sign-in state (token, its expiry and the local user).
package com.ahzy.common

import android.content.Context

class BasePreferences(context: Context) {
    private val prefs = context.getSharedPreferences("ahzy_base", Context.MODE_PRIVATE)

    var token: String?
        get() = prefs.getString("token", null)
        set(value) = prefs.edit().putString("token", value).apply()

    var tokenExpiredTimestamp: Long
        get() = prefs.getLong("token_expired_timestamp", 0L)
        set(value) = prefs.edit().putLong("token_expired_timestamp", value).apply()

    var userJson: String?
        get() = prefs.getString("user", null)
        set(value) = prefs.edit().putString("user", value).apply()

    fun removeToken() = prefs.edit().remove("token").apply()

    fun removeTokenExpiredTimestamp() = prefs.edit().remove("token_expired_timestamp").apply()
}
