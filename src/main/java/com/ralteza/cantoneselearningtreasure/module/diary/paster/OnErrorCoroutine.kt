/*
 * Logs the failure and forwards it to the registered result callback, if any.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.paster

import com.ralteza.cantoneselearningtreasure.util.AppLog

fun PasterListViewModel.onErrorCoroutine() {
    AppLog.log("===MPasterListViewModel onError===")
    resultCallback?.onError()
}
