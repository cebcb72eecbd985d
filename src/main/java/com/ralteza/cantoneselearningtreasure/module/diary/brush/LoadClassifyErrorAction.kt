/*
 * Logs the throwable's message when classify types fail to load, then tells the view model's
 * listener, if one is set, through onError.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.brush

import com.ralteza.cantoneselearningtreasure.util.AppLog

class LoadClassifyErrorAction(val model: BrushManageViewModel) {
    operator fun invoke(throwable: Throwable) {
        AppLog.log(throwable.message)
        model.listener?.onError()
    }

}
