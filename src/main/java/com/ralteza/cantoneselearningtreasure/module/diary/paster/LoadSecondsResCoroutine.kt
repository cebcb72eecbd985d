/*
 * Fetches the resource categories for the current pasterId through the view model's api, logs the
 * raw body, parses it with Gson and stores the parsed data in pasterTypes.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.paster

import com.google.gson.Gson
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyResultBean
import com.ralteza.cantoneselearningtreasure.util.AppLog

suspend fun PasterListViewModel.loadSecondsRes() {
    val result = api.getSecondsRes(pasterId)
    result.body()?.let {
        it.string().also { body ->
            AppLog.log(body)
            val bodyBean: ResClassifyResultBean? = Gson().fromJson(
                body,
                ResClassifyResultBean::class.java
            )
            // If Gson yields null, as it does for an empty body, pasterTypes keeps its previous
            // value.
            bodyBean?.let {
                pasterTypes = bodyBean.data
                AppLog.log(Gson().toJson(pasterTypes))
            }
        }
    }
}
