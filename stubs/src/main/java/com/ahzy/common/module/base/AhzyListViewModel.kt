// Stand-in for the maker's com.ahzy.common.module.base.AhzyListViewModel: the app-level base list view model.
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

abstract class AhzyListViewModel<T>(application: Application) : BaseListViewModel<T>(application)
