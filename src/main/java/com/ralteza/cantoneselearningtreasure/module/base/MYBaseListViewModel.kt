/*
 * Abstract list view model that adds nothing to AhzyListViewModel; subclasses inherit its list
 * behavior unchanged.
 */
package com.ralteza.cantoneselearningtreasure.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application):AhzyListViewModel<T>(app)
