// Stand-in for the maker's com.ahzy.common.module.base.AhzyViewModel: the app-level base view model.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(application: Application) : BaseViewModel(application)
