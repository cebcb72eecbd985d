// Stand-in for the maker's com.ahzy.base.util.RouteBuilder: opens a page (a fragment in FragmentContainerActivity, or an activity) with arguments.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class RouteBuilder private constructor(private val fragment: Fragment?, private val context: Context) {

    /** The arguments the page gets. */
    var bundle: Bundle? = null

    /** When 0 or more, the page is started for a result with this code. */
    var requestCode: Int = -1

    /** Adds one argument (any type a Bundle holds). */
    fun putExtra(key: String, value: Any?): RouteBuilder = apply {
        (bundle ?: Bundle().also { bundle = it }).putAll(bundleOf(key to value))
    }

    /** Opens [fragmentClass] in a [FragmentContainerActivity] with [bundle] as its arguments. */
    fun start(fragmentClass: Class<out Fragment>) {
        val intent = Intent(context, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name)
        bundle?.let { intent.putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, it) }
        launch(intent)
    }

    /** Starts [activityClass] with [bundle] as its extras. */
    fun startActivity(activityClass: Class<out Activity>) {
        val intent = Intent(context, activityClass)
        bundle?.let { intent.putExtras(it) }
        launch(intent)
    }

    private fun launch(intent: Intent) {
        when {
            requestCode >= 0 && fragment != null -> @Suppress("DEPRECATION") fragment.startActivityForResult(intent, requestCode)
            requestCode >= 0 && context is Activity -> @Suppress("DEPRECATION") context.startActivityForResult(intent, requestCode)
            else -> {
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        /** From a Fragment, or any Context. */
        @JvmStatic
        fun from(any: Any): RouteBuilder = when (any) {
            is Fragment -> RouteBuilder(any, any.requireContext())
            is Context -> RouteBuilder(null, any)
            else -> throw IllegalArgumentException("Not a Fragment or Context: $any")
        }
    }
}
