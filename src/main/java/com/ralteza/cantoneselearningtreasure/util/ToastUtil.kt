/*
 * Shows short toasts from a context, a fragment or the Fragment.toast extension. All three routes
 * end in show(Context?, String?), which uses the application context.
 */
package com.ralteza.cantoneselearningtreasure.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    /** A null context (fragment already detached) shows nothing. */
    @JvmStatic
    fun show(context: Context?, msg: String?) {
        context ?: return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: String?) = show(fragment.context, msg)
}

fun Fragment.toast(msg: String?) = ToastUtil.show(this, msg)
