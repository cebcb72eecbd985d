/*
 * Robolectric tests that drive the main screen's fourth tab, the VIP page it opens and the guide's
 * VIP page through their real views. Each test runs against a ContentServer that starts before the
 * test and stops after it, and the framework's sign-in token is removed first. The helpers turn
 * user steps into view operations. mineTab builds MainActivity and selects tab 3. tap clicks the
 * clickable ancestor of a text and then runs the main looper. next builds the activity most
 * recently started. backDialog presses back on a VIP page and returns its dialog's view.
 * Assertions then read toasts, the clipboard, view state and view-model fields.
 */
package com.ralteza.cantoneselearningtreasure.module.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.AhzyCommon
import com.ahzy.common.AhzyLib
import com.ahzy.common.CommonUtils
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.main.MainActivity
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment
import com.ralteza.cantoneselearningtreasure.module.splash.guide.GuideInFragment
import com.ralteza.cantoneselearningtreasure.util.AppUrls
import com.ralteza.cantoneselearningtreasure.util.PreferenceUtils
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Mine tab of the main screen and the VIP page it opens (and the guide's VIP page). */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Before
    fun server() {
        System.setProperty("app.base.url", ContentServer.start(0))
        // The framework's sign-in state is a process-wide singleton: start signed out.
        AhzyLib.getInstance()?.getBasePreferences()?.removeToken()
    }

    /**
     * JUnit runs this after every test, failed ones included, so each test gets a fresh server.
     */
    @After
    fun stop() = ContentServer.stop()

    /**
     * Runs the main looper's tasks that fall due within the next 300 ms of simulated time. Posted
     * work, fragment transactions and toasts have then happened before the next assertion reads
     * them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Looks the tab's fragment up by the tag "tab3", matching tab index 3. If that fragment is
     * missing or is another class, the cast throws and the test fails here.
     */
    private fun mineTab(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(3)!!.select()
        idle()
        return main to main.supportFragmentManager.findFragmentByTag("tab3") as MineFragment
    }

    /**
     * Walks the tree depth first in child order, so later index lookups such as texts(row)[1]
     * depend on layout order. Every TextView is returned, GONE ones included, and ViewGroups
     * themselves never are.
     */
    private fun texts(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull(view as? TextView)

    /**
     * Takes the first exact match and throws NoSuchElementException when there is none, so bare
     * calls such as text(root, "微信用户") act as assertions.
     */
    private fun text(root: View, text: String) = texts(root).first { it.text.toString() == text }

    /** Taps the row (the nearest ancestor with a click handler) that holds [text]. */
    private fun tap(root: View, text: String) {
        // Starts at the TextView and climbs parent by parent. If no ancestor has a click listener,
        // the climb leaves the View hierarchy and the cast throws.
        var view: View = text(root, text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each started activity is
     * taken once. The named class must be a FragmentActivity or asSubclass throws. It is built
     * with that same intent, so its extras arrive.
     */
    private fun next(from: Activity): FragmentActivity {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Gives the fragment class name a FragmentContainerActivity was asked to show, or null when
     * the extra is absent.
     */
    private fun page(activity: Activity) = activity.intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    /**
     * Expects the VIP page's first fragment to be a VipFragment. After the back press, that
     * fragment must hold exactly one child fragment, a DialogFragment; single() throws on zero or
     * several.
     */
    private fun backDialog(vip: FragmentActivity): View {
        vip.onBackPressedDispatcher.onBackPressed()
        idle()
        val fragment = vip.supportFragmentManager.fragments[0] as VipFragment
        return (fragment.childFragmentManager.fragments.single() as DialogFragment).requireView()
    }

    @Test
    fun mineTabSignsInAndOpensItsPages() {
        // The account-settings row is tapped twice. While signed out it only shows a toast. After
        // sign-in, at the second tap below, it starts a page holding AccountSettingFragment.
        val (main, mine) = mineTab()
        val root = mine.requireView()
        assertEquals("v1.0.0", mine.getVersionTextView().text.toString())
        assertEquals("海量学习资源，去除所有广告", mine.mViewBinding.tip.text.toString())
        tap(root, "账号设置")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())

        tap(root, "立即登录")
        // The login activity is built from the captured intent, and the idle lets the Mine view
        // model's user LiveData take the signed-in user before its nickname is checked.
        val login = shadowOf(main).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, login.component!!.className)
        Robolectric.buildActivity(WeChatLoginActivity::class.java, login).setup()
        idle()
        assertEquals("微信用户", mine.mViewBinding.viewModel!!.oUser.value!!.nickName)
        text(root, "微信用户")

        tap(root, "联系我们")
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("feedback@example.com", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        tap(root, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        tap(root, "意见反馈")
        // next(main) consumes the started activity, so the following row's page is the next one in
        // the queue.
        assertEquals(FeedbackFragment::class.java.name, page(next(main)))
        tap(root, "账号设置")
        assertEquals(AccountSettingFragment::class.java.name, page(next(main)))

        // These rows open no activity. The WebPageFragment that each tap adds is taken as the last
        // fragment of main's own manager, and its view must show the row's URL. The back press
        // returns to the tab before the next row.
        for ((row, url) in listOf("用户协议" to AppUrls.AGREEMENT_URL, "隐私政策" to AppUrls.PRIVACY_URL)) {
            tap(root, row)
            val web = main.supportFragmentManager.fragments.last() as WebPageFragment
            text(web.requireView(), url)
            main.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    /**
     * NATIVE graphics and a fixed 360dp-wide xxhdpi screen lay text out with real glyph widths,
     * which the lineCount check below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun vipRowSignsInThenVipPagePaysUnpaidUntilMarkedPaid() {
        val (main, mine) = mineTab()
        tap(mine.requireView(), "海量学习资源，去除所有广告")
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        val login = shadowOf(main).nextStartedActivity
        Robolectric.buildActivity(WeChatLoginActivity::class.java, login).setup()
        // Feeds RESULT_OK for the login request back to MainActivity. The VIP page it then starts
        // is picked up by next(main).
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, Intent())
        idle()

        val vip = next(main)
        assertEquals(VipFragment::class.java.name, page(vip))
        val fragment = vip.supportFragmentManager.fragments[0] as VipFragment
        assertFalse(fragment.getViewModel().fromGuide)
        val list = vip.findViewById<RecyclerView>(R.id.price_recycler_view)
        assertEquals(3, list.childCount)
        val rows = (0 until 3).map { list.getChildAt(it) as ViewGroup }
        // Prices are each row's second TextView and original prices its third, in texts order.
        // Child 1 of each row is the badge, shown only on the middle good.
        assertEquals(listOf("¥18.00", "¥68.00", "¥98.00"), rows.map { texts(it)[1].text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.getChildAt(1).visibility })
        text(rows[1], "限时特惠")
        assertEquals(listOf("原价30元", "原价198元", "原价298元"), rows.map { texts(it)[2].text.toString() })
        // Each card holds its texts whole, one line each.
        assertEquals(listOf(1), rows.flatMap { texts(it) }.filter { it.isShown }.map { it.lineCount }.distinct())
        assertEquals("已开通？刷新会员状态", vip.findViewById<TextView>(R.id.re_check_vip).text.toString())
        // The first good starts selected; tapping the third row below moves the selection to it
        // alone.
        assertEquals(listOf(true, false, false), fragment.getViewModel().goodList!!.map { it.select.get() })
        val agreement = vip.findViewById<TextView>(R.id.vip_agreement).text as Spanned
        // single() requires exactly one coloured span in the agreement text.
        val span = agreement.getSpans(0, agreement.length, ForegroundColorSpan::class.java).single()
        assertEquals(vip.resources.getColor(R.color.vip_agreement_highlight), span.foregroundColor)
        // The page's own pay buys the selected good through the chosen channel: unpaid.
        rows[2].performClick()
        idle()
        assertEquals(listOf(false, false, true), fragment.getViewModel().goodList!!.map { it.select.get() })
        assertTrue(text(vip.window.decorView, "微信支付").isSelected)
        tap(vip.window.decorView, "立即开通")
        // The toast names the channel, with WeChat selected by default, and the selected good's
        // ￥98.00, and reports the pay as unfinished.
        assertEquals("微信支付 ￥98.00 未完成", ShadowToast.getTextOfLatestToast())

        // Back with a reduced good: the dialog with its hourly countdown; Alipay selected, pay answers unpaid.
        val dialog = backDialog(vip)
        // The dialog stores its countdown start time. "59:" in its second text means under an hour
        // but at least 59 minutes remain, since only a little simulated time has passed.
        assertTrue(PreferenceUtils.getLong(vip, "sp_vip_count_down_start", 0) > 0)
        assertTrue(texts(dialog)[1].text.matches(Regex("59:\\d\\d\\.\\d\\d")))
        tap(dialog, "支付宝支付")
        assertEquals(PayChannel.ALIPAY, fragment.getViewModel().payChannel.value)
        assertTrue(text(dialog, "支付宝支付").isSelected)
        tap(dialog, "立即支付")
        // The dialog's pay quotes ￥58.00, not the ￥98.00 of the selected good.
        assertEquals("支付宝支付 ￥58.00 未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(CommonUtils.isUnlocked(vip))
        vip.findViewById<View>(R.id.re_check_vip).performClick()
        assertEquals("未查询到会员信息", ShadowToast.getTextOfLatestToast())
        assertFalse(vip.isFinishing)

        // Paid by the test's own call: the re-check finishes the page (not from the guide: no main screen).
        AhzyCommon.markUserPaidForTest(vip, System.currentTimeMillis() + 86_400_000L)
        vip.findViewById<View>(R.id.re_check_vip).performClick()
        assertTrue(vip.isFinishing)
        // This page was not opened from the guide, so finishing it starts no activity.
        assertNull(shadowOf(vip).nextStartedActivity)
        idle()
        // After the idle, the Mine tab's tip shows the membership text in place of the offer.
        assertTrue(mine.mViewBinding.tip.text.startsWith("您已享受全部VIP特权,将于:"))
    }

    /**
     * Opens the guide directly in a FragmentContainerActivity. Three next clicks pass its three
     * pages and start the VIP page with from_guide set. Closing that page's back dialog finishes
     * it and starts MainActivity.
     */
    @Test
    fun guideVipBackDialogClosesToMainScreen() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, GuideInFragment::class.java.name)
        val guide = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        repeat(3) { guide.findViewById<View>(R.id.next).performClick() }
        val vip = next(guide)
        val dialog = backDialog(vip)
        tap(dialog, "微信支付")
        assertTrue(text(dialog, "微信支付").isSelected)
        tap(dialog, "关闭")
        assertTrue(vip.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
    }
}
