/*
 * Adds nothing to MYBaseViewModel; CoverManageFragment resolves it by this type.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.cover

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

class CoverManageViewModel(app: Application) :
    MYBaseViewModel(app) {
}
