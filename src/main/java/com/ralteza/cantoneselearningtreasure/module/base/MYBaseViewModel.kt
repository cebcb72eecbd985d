/*
 * Open view model that adds nothing to AhzyViewModel; subclasses inherit its behavior unchanged.
 */
package com.ralteza.cantoneselearningtreasure.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application):AhzyViewModel(app)
