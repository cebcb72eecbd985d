/*
 * Reads display size and density from a context's resources, or from the system's when the context
 * is null.
 */
package com.ralteza.cantoneselearningtreasure.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

object ScreenUtils {
    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    fun screenWidth(context: Context?): Int = metrics(context).widthPixels

    fun screenHeight(context: Context?): Int = metrics(context).heightPixels

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
     */
    fun dp2px(context: Context?, dp: Int): Int = (dp * metrics(context).density + 0.5f).toInt()
}
