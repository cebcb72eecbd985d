package com.ralteza.cantoneselearningtreasure.module.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import com.ahzy.common.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paycore.PayManager
import payment.AppPaymentHandler
import payment.PayCallback

/** The bank pay answer: its app link is opened by an installed app, else the listener hears the failure. */
@RunWith(RobolectricTestRunner::class)
class PayUrlTest {

    @Test
    fun payUrlOpensInstalledAppElseReportsFailureUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = ArrayList<Map<String, String>>()
        val handler = AppPaymentHandler(AppPaymentHandler.PayParams().apply {
            this.activity = activity
            listener = paylistener.PayListener { results.add(it) }
        })
        val callback = PayCallback(handler)
        val url = "bankpay://pay?order=1"
        val answer = """{"SUCCESS":"true","APPURL":{"enable":true,"CCBMB":"$url"},"H5URL":{"enable":false}}"""

        // No installed app opens the link.
        callback.onSuccess(answer)
        assertEquals(PayManager.buildResult("-1", "\u8bf7\u786e\u8ba4\u662f\u5426\u5b89\u88c5\u4e86\u5efa\u884c\u624b\u673a\u94f6\u884cAPP\u3002"), results.single())
        assertNull(shadowOf(activity).nextStartedActivity)

        // An app that opens it is started, and nothing is reported.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_DEFAULT)
        shadowOf(activity.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "bank.app"; name = "bank.app.Pay" }
        })
        callback.onSuccess(answer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.parse(url), shadowOf(activity).nextStartedActivity.data)
        assertEquals(1, results.size)

        // The server's refusal and a transport failure are reported with their messages; nobody is paid.
        callback.onSuccess("""{"SUCCESS":"false","ERRCODE":"E01","ERRMSG":"order closed"}""")
        callback.onError(java.io.IOException("offline"))
        assertEquals(PayManager.buildResult("E01", "order closed"), results[1])
        assertEquals("-1", results[2]["CODE"])
        assertFalse(CommonUtils.isUnlocked(activity))
    }
}
