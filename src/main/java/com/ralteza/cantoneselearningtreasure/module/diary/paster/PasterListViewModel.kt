/*
 * Holds the shared state for the paster list screen: the paster id from the bundle, the categories
 * that loadSecondsRes fills and the callback that the success and error handlers notify.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.paster

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.bean.ResClassifyTypeModel
import com.ralteza.cantoneselearningtreasure.data.net.MyApi
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

class PasterListViewModel(
    app: Application,
    val api: MyApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * Bundle.getLong returns 0 when the key is absent.
     */
    val pasterId = bundle.getLong("intent_paster_id")

    var resultCallback: ResultCallback? = null
    var pasterTypes: List<ResClassifyTypeModel>? = null   //一级分类

    interface ResultCallback {
        fun onSuccess()
        fun onError()
    }
}
