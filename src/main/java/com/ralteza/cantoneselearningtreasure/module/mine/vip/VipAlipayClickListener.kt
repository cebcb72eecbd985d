/*
 * Handles a click by setting the VIP view model's pay channel to Alipay; the clicked view is
 * ignored.
 */
package com.ralteza.cantoneselearningtreasure.module.mine.vip

import android.view.View
import com.ahzy.common.data.bean.PayChannel

/**
 * 选择支付宝支付的点击事件
 */
class VipAlipayClickListener (val fragment: VipFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.getViewModel().selectPayChannel(PayChannel.ALIPAY)
    }
}
