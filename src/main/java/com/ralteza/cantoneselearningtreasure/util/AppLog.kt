/*
 * Debug logging under the tag AppLog; a null message logs as "null".
 */
package com.ralteza.cantoneselearningtreasure.util

import android.util.Log

/** 调试日志 */
object AppLog {
    private const val TAG = "AppLog"

    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }
}
