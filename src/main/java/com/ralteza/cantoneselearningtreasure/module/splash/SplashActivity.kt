/*
 * Splash screen built on AhzySplashActivity that supplies its layout, splash placement id and ad
 * configurations. While the splash runs, a java.util.Timer drives a progress counter shown in the
 * progress bar and title text. When the base class calls next(), the activity opens the guide or
 * the main screen, depending on the "guide_show" option, and then finishes; onDestroy cancels the
 * timer.
 */
package com.ralteza.cantoneselearningtreasure.module.splash

import android.app.Activity
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.ahzy.base.util.RouteBuilder
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.main.MainActivity
import com.ralteza.cantoneselearningtreasure.module.splash.guide.GuideInFragment
import com.ralteza.cantoneselearningtreasure.util.StatusBarHelper
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    /**
     * The keys listed in the first AdConfig include "guide_show", the same key that next() checks.
     */
    private val adConfigs = listOf(
        AhzySplashActivity.AdConfig("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID", TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf("tab_ad", "home_ad", "close_ad", "guide_show")),
        AhzySplashActivity.AdConfig("YOUR_TOPON_REWARD_PLACEMENT_ID", TopOnGlobalCallBack.AdType.REWARD, arrayOf("ad_reward"))
    )

    private val timer = Timer()
    var shouldShow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        progressBar = findViewById(R.id.progress_bar)
        titleText = findViewById(R.id.title_text)
    }

    override fun getSplashPlacementId(): String = "YOUR_TOPON_SPLASH_PLACEMENT_ID"

    // 启动一个定时器来更新进度条
    override fun startSplash() {
        super.startSplash()
        // The task first runs at 0 ms and then every 80 ms, adding one per run, so the counter
        // reaches 99 on the 99th run, about 98 × 80 = 7840 ms after starting.
        timer.schedule(progressTask, 0L, 80L)
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> = adConfigs

    var progressBar: ProgressBar? = null
    var titleText: TextView? = null
    var progressValue = 0

    private val progressTask = ProgressTimerTask(this)

    /**
     * run() executes on the Timer thread, so all view updates are posted to the UI thread; the
     * activity's type is checked there before its fields are used.
     */
    private class ProgressTimerTask(private val activity: Activity) : TimerTask() {
        override fun run() {
            activity.runOnUiThread {
                if (activity is SplashActivity) {
                    activity.progressValue++
                    activity.progressBar?.let {
                        it.progress = activity.progressValue
                        activity.titleText?.let { textView ->
                            textView.text = "版本启动中:${activity.progressValue} %"
                        }
                    }
                    if (activity.progressValue >= 99) {
                        // This cancels only this TimerTask, not the Timer, so the bar stops at 99
                        // and reaches 100 only in next().
                        cancel()
                    }
                }
            }
        }
    }

    override fun next() {
        // When isNextCanceled is set, no screen is opened, but the activity still finishes.
        if (!isNextCanceled) {
            if (AdOptionUtil.isEnabled("guide_show")) {
                RouteBuilder.from(this).start(GuideInFragment::class.java)
            } else {
                MainActivity.start(this)
            }
            // Sets the bar to full once the next screen has been started, even if the timer had
            // not yet reached 99.
            progressBar!!.setProgress(100)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Timer discards any remaining scheduled runs of the progress task.
        timer.cancel()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash
}
