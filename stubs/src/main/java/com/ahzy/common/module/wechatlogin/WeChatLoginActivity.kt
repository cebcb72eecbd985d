// Stand-in for the maker framework's WeChat/QQ sign-in screen: signs in a local user at once, without a network, and returns RESULT_OK.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.AhzyCommon
import com.ahzy.common.data.bean.LoginChannel

class WeChatLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first channel offered in "login_channel_list" (enum names) is used.
        val channel = intent.getStringArrayListExtra("login_channel_list")?.firstOrNull()
            ?.let { name -> LoginChannel.values().firstOrNull { it.name == name } } ?: LoginChannel.WECHAT
        AhzyCommon.signIn(this, channel)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
