// Stand-in for the maker framework's coroutine block that opens the sign-in screen for a result.
package com.ahzy.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ahzy.common.data.bean.LoginChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchLoginBlock(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    /** Channels offered; null offers WeChat. */
    private val channels: List<LoginChannel>?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val names = ArrayList((channels ?: listOf(LoginChannel.WECHAT)).map { it.name })
        launcher.launch(Intent(context, WeChatLoginActivity::class.java).putStringArrayListExtra("login_channel_list", names))
    }
}
