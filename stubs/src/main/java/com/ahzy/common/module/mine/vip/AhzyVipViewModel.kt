// Stand-in for the maker framework's VIP page view model: goods from a plain list, the chosen pay channel.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.base.AhzyViewModel
import java.text.DecimalFormat

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** The goods on offer, null until loaded. */
    var goodList: List<GoodInfoWrap>? = null

    val payChannel = MutableLiveData(PayChannel.WEPAY)

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    /** Wraps the goods of [GOODS], the first one selected. */
    internal fun loadGoods(): List<GoodInfoWrap> {
        val list = GOODS.map { GoodInfoWrap(it.copy()) }
        list.firstOrNull()?.select?.set(true)
        goodList = list
        return list
    }

    companion object {
        private val GOODS = listOf(
            GoodInfo("月度会员", 30, 18.0, angleCopy = "", bottomCopy = "按月开通"),
            GoodInfo("年度会员", 198, 68.0, 10.0, true, "限时特惠", "一年畅学"),
            GoodInfo("永久会员", 298, 98.0, angleCopy = "", bottomCopy = "一次开通，永久有效")
        )

        /** The price to two decimals: realPrice, less reducedPrice when [reduced]. */
        fun priceText(goodInfo: GoodInfo, reduced: Boolean): String {
            val price = if (reduced) goodInfo.realPrice - (goodInfo.reducedPrice ?: 0.0) else goodInfo.realPrice
            return DecimalFormat("0.00").format(price)
        }
    }
}
