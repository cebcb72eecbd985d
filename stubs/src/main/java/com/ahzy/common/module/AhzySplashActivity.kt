// Stand-in for the maker framework's splash screen (TopOn splash ad): no ad comes, so after a short wait it calls next().
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad placement and the switch keys whose ads it serves. */
    class AdConfig(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val keys: Array<String>)

    private val handler = Handler(Looper.getMainLooper())
    private val nextRunnable = Runnable { next() }

    /** true once the splash was left before next() ran. */
    var isNextCanceled = false
        private set

    abstract fun getLayoutId(): Int

    abstract fun getSplashPlacementId(): String

    abstract fun getAdConfigs(): List<AdConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        startSplash()
    }

    /** Waits for the splash ad, which never comes, then goes on. */
    open fun startSplash() {
        handler.postDelayed(nextRunnable, SPLASH_WAIT_MS)
    }

    abstract fun next()

    override fun onDestroy() {
        handler.removeCallbacks(nextRunnable)
        isNextCanceled = true
        super.onDestroy()
    }

    private companion object {
        const val SPLASH_WAIT_MS = 1500L
    }
}
