/*
 * Holds VIP screen state: the guide flag from the launch bundle, the retention offer's good, a
 * payEnabled flag and a millisecond countdown that repeats hourly from a start time saved once in
 * preferences.
 */
package com.ralteza.cantoneselearningtreasure.module.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import java.util.Calendar
import com.ralteza.cantoneselearningtreasure.util.PreferenceUtils

class VipViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {

    val fromGuide: Boolean = bundle.getBoolean("from_guide")

    var selectedGoodInfo: GoodInfo? = null


    val payEnabled = MutableLiveData(true)
    val countDown = MutableLiveData(0L)


    init {
        // 获取开始时间
        val startAt = PreferenceUtils.getLong(app, "sp_vip_count_down_start", 0)
        // A first run saves now and starts at one hour minus 1 ms; later, 90 minutes after the
        // start gives 3,600,000 − 5,400,000 mod 3,600,000 = 1,800,000 ms.
        if (startAt == 0L) {
            PreferenceUtils.putLong(app, "sp_vip_count_down_start", Calendar.getInstance().timeInMillis)
        }

        // 倒计时以一小时为周期循环
        countDown.value = if (startAt == 0L) {
            3600 * 1000L - 1
        } else {
            (3600 * 1000L) - (Calendar.getInstance().timeInMillis - startAt) % (3600 * 1000L)
        }
    }

}
