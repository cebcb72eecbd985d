/*
 * Prepares the loaded categories for display before notifying the callback: it marks the first
 * category as selected and, when the app reports unlocked, sets lockFlag to 0 on each resource in
 * each category.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.paster

import com.ahzy.common.CommonUtils
import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.util.AppLog

fun PasterListViewModel.onSuccessCoroutine() {
    AppLog.log("===MPasterListViewModel onSuccess===")
    pasterTypes?.forEachIndexed { index: Int, bean: ResClassifyTypeModel ->
        if (index == 0) bean.selected = true
        bean.appResourceVoList?.forEach {
            if (CommonUtils.isUnlocked(app)) it.lockFlag = 0
        }
    }
    AppLog.log(Gson().toJson(pasterTypes))
    resultCallback?.onSuccess()
}
