/*
 * Holds the guide's current page as LiveData, starting at 0 so observers receive a value
 * immediately.
 */
package com.ralteza.cantoneselearningtreasure.module.splash.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

class GuideInViewModel(app: Application) : MYBaseViewModel(app) {

    val selectedPage = MutableLiveData(0)
}
