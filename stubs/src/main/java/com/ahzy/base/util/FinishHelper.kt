// Stand-in for the maker's com.ahzy.base.util.FinishHelper: closes a fragment's page with a result.
package com.ahzy.base.util

import android.app.Activity
import androidx.fragment.app.Fragment

object FinishHelper {

    /** Sets RESULT_OK when [success], else RESULT_CANCELED, and finishes the fragment's activity. */
    @JvmStatic
    fun finish(success: Boolean, fragment: Fragment) {
        val activity = fragment.activity ?: return
        activity.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
