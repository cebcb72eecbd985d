package com.ralteza.cantoneselearningtreasure.module.diary.paster

import log.AppLog

fun PasterListViewModel.onErrorCoroutine() {
    AppLog.L("===MPasterListViewModel onError===")
    // With no callback set, the failure is only logged.
    resultCallback?.onError()
}
