/*
 * Holds one observable selected index, which starts at 0 so observers receive a value immediately.
 */
package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

class PhoneticViewModel(app: Application) : MYBaseViewModel(app) {

    val selectedIndex = MutableLiveData(0)
}
