/*
 * Null-tolerant wrappers over QMUI status bar calls. setup makes the bar translucent first and
 * then switches its icons to dark; a null activity does nothing.
 */
package com.ralteza.cantoneselearningtreasure.util

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** 沉浸式状态栏 */
object StatusBarHelper {
    fun translucent(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    /** 状态栏深色图标 */
    fun setStatusBarLightMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

    fun setup(activity: Activity?) {
        translucent(activity)
        setStatusBarLightMode(activity)
    }
}
