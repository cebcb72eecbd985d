/*
 * Copies each non-null label from the view model's classify types into its labels, logs the types
 * as JSON and then signals the listener through onLoaded; nothing is added when classifyTypes is
 * null.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.brush

import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.util.AppLog

class LoadClassifyTypesAction(val model: BrushManageViewModel) {

    operator fun invoke() {
        model.classifyTypes?.forEach {
            it.label?.let {
                model.labels.add(it)
            }
        }
        AppLog.log(Gson().toJson(model.classifyTypes))
        model.listener?.onLoaded()
    }

}
