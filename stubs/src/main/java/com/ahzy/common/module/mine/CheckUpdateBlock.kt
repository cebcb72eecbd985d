// Stand-in for the maker framework's update check of the Mine page: there is no update server, so it finds no new version.
package com.ahzy.common.module.mine

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CheckUpdateBlock(
    private val fragment: AhzyMineFragment<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().hasNewVersion.value = false
        Toast.makeText(fragment.requireContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show()
    }
}
