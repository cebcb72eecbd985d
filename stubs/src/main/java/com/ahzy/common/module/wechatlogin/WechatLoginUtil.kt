// Stand-in for the maker framework's WeChat sign-in helper: signs in a local user without a network.
package com.ahzy.common.module.wechatlogin

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ahzy.common.AhzyCommon
import com.ahzy.common.data.bean.LoginChannel

class WechatLoginUtil {
    interface LoginStateListener {
        fun loginSuccess()
        fun loginError(errorCode: Int)
    }

    var loginStateListener: LoginStateListener? = null

    /** Signs in, closes [dialog] and tells the listener. */
    fun loginWechat(fragment: Fragment, dialog: DialogFragment) {
        AhzyCommon.signIn(fragment.requireContext(), LoginChannel.WECHAT)
        dialog.dismiss()
        loginStateListener?.loginSuccess()
    }
}
