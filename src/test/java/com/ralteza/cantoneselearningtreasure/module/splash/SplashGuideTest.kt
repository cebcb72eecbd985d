/*
 * One Robolectric test follows the first launch from SplashActivity through the three guide pages
 * to the VIP page and then to MainActivity. At each step the next helper consumes the started
 * intent and builds that activity, so the extras each page was opened with can be checked. Once
 * the VIP page sees a paid user, the test selects each of the four tabs and checks that exactly
 * one fragment is visible, with tag "tab" plus the index, the container id and the expected class.
 * idle runs two seconds of simulated main-looper time.
 */
package com.ralteza.cantoneselearningtreasure.module.splash

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.AhzyCommon
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.AdOptionUtil
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListFragment
import com.ralteza.cantoneselearningtreasure.module.home.HomeFragment
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticFragment
import com.ralteza.cantoneselearningtreasure.module.main.MainActivity
import com.ralteza.cantoneselearningtreasure.module.mine.MineFragment
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment
import com.ralteza.cantoneselearningtreasure.module.splash.guide.GuideInFragment
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Splash -> guide (3 pages) -> VIP page from the guide -> main screen with its four tabs. */
@RunWith(RobolectricTestRunner::class)
class SplashGuideTest {

    /**
     * Unlike the other tests, this one does not remove a sign-in token first.
     */
    @Before
    fun server() {
        System.setProperty("app.base.url", ContentServer.start(0))
    }

    @After
    fun stop() = ContentServer.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun next(from: Activity): FragmentActivity {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    @Test
    fun guideLeadsThroughVipToMainTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Checked before following the splash, because the activity it starts is expected to be
        // the guide.
        assertTrue(AdOptionUtil.isEnabled("guide_show"))
        val guide = next(splash)
        assertEquals(GuideInFragment::class.java.name, guide.intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        // Two next clicks reach pager index 2, the last page. A third click finishes the guide and
        // starts the VIP page with from_guide true in its arguments.
        repeat(2) { guide.findViewById<View>(R.id.next).performClick() }
        assertEquals(2, pager.currentItem)
        guide.findViewById<View>(R.id.next).performClick()
        assertTrue(guide.isFinishing)
        val vip = next(guide)
        assertEquals(VipFragment::class.java.name, vip.intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertTrue(vip.intent.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getBoolean("from_guide"))

        // Paid (the test's own call), the VIP re-check reports success and the guide's VIP page opens the main screen.
        Robolectric.buildActivity(WeChatLoginActivity::class.java).setup()
        // Sign-in comes first and the paid mark lasts 24 hours. This VIP page came from the guide,
        // so the re-check starts MainActivity.
        AhzyCommon.markUserPaidForTest(vip, System.currentTimeMillis() + 86_400_000L)
        vip.findViewById<View>(R.id.re_check_vip).performClick()
        val main = next(vip)
        val tabs = (main as MainActivity).binding.tabLayout
        assertEquals(4, tabs.tabCount)
        // Counting down from 3 makes each select() a change of tab, since TabLayout reports
        // selecting the current tab as a reselection.
        for (i in 3 downTo 0) {
            tabs.getTabAt(i)!!.select()
            idle()
            // Exactly one fragment may be visible, and it must carry tag "tab$i", sit in
            // R.id.container and be of the class at index i.
            val shown = main.supportFragmentManager.fragments.filter { !it.isHidden }
            assertEquals(listOf("tab$i"), shown.map { it.tag })
            assertEquals(R.id.container, shown[0].id)
            val expected = listOf(HomeFragment::class, PhoneticFragment::class, DiaryListFragment::class, MineFragment::class)
            assertTrue(expected[i].isInstance(shown[0]))
        }
    }
}
