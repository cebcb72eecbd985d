// Stand-in for the maker framework's "open VIP after sign-in" callback of the Mine page.
package com.ahzy.common.module.mine

class OpenVipCallback(private val fragment: AhzyMineFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.openVipPage()
    }
}
