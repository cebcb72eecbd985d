/*
 * Robolectric tests for the main screen's second tab and the Detail page it opens. Before each
 * test, a ContentServer is started, the sign-in token is removed and the user is refreshed, so
 * every test starts signed out and unpaid. The helpers chain as follows: phonetic selects tab 1,
 * tap clicks a list row between two looper runs, and detail builds the started activity and
 * returns its single DetailFragment. The tests check that categories stay locked until the user is
 * signed in and paid, that rows open their lesson text, and that an unknown title leaves Detail in
 * its failed state.
 */
package com.ralteza.cantoneselearningtreasure.module.phonetic

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.AhzyCommon
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment
import com.ralteza.cantoneselearningtreasure.module.main.MainActivity
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Phonetic tab (MainActivity's second tab): categories behind the VIP check and courses open Detail with their lesson text. */
@RunWith(RobolectricTestRunner::class)
class PhoneticDetailTest {

    @Before
    fun server() {
        System.setProperty("app.base.url", ContentServer.start(0))
        // The sign-in state lives in static singletons (AhzyLib) that outlast earlier tests: sign out first, as the Home login menu does.
        AhzyLib.getInstance()?.getBasePreferences()?.removeToken()
        // Called after the token is removed, so the user refresh runs against the signed-out
        // state.
        AhzyCommon.refreshUser(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = ContentServer.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * fails. The first idle lets the list lay out, and the second lets the click's work run.
     */
    private fun tap(list: RecyclerView, position: Int) {
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Consumes the started intent and fails unless the new page holds exactly one fragment, a
     * DetailFragment.
     */
    private fun detail(from: Activity): DetailFragment {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        val page = Robolectric.buildActivity(type, intent).setup().get().also { idle() }
        return page.supportFragmentManager.fragments.single() as DetailFragment
    }

    private fun phonetic(): Pair<MainActivity, PhoneticFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        return main to main.supportFragmentManager.findFragmentByTag("tab1") as PhoneticFragment
    }

    @Test
    fun categoryAndCourseOpenDetail() {
        val (main, phonetic) = phonetic()
        val pages = phonetic.childFragmentManager.fragments
        val categories = pages.filterIsInstance<PhoneticListFragment>().single()
        assertEquals(12, categories.binding.recycleView.adapter!!.itemCount)

        // A category is locked for a user who has not paid, open for a paid one.
        tap(categories.binding.recycleView, 0)
        // No activity is started for a user who has not paid; the login activity built next signs
        // in, and the paid mark lasts 24 hours.
        assertNull(shadowOf(main).nextStartedActivity)
        Robolectric.buildActivity(WeChatLoginActivity::class.java).setup()
        AhzyCommon.markUserPaidForTest(main, System.currentTimeMillis() + 86_400_000L)
        tap(categories.binding.recycleView, 0)
        assertTrue(detail(main).binding.textContent.text.startsWith("礼貌用语"))
        tap(categories.binding.recycleView, 1)
        assertTrue(detail(main).binding.textContent.text.startsWith("日常用语"))

        // Moves the pager to its second page, the courses list, so that list's rows can be laid
        // out and tapped.
        phonetic.binding.viewPager.currentItem = 1
        val courses = pages.filterIsInstance<PhoneticListTwoFragment>().single()
        tap(courses.binding.recycleView, 2)
        assertTrue(detail(main).binding.textContent.text.startsWith("粤语速成 | 900句高频口语精讲"))
    }

    @Test
    fun unknownTitleFails() {
        val (main, phonetic) = phonetic()
        // A title that matches no lesson. The failed LiveData must be true and the text must show
        // R.string.detail_failed, both before and after tapping that text.
        DetailFragment.Navigator.launch(phonetic, "没有这一课")
        val detail = detail(main)
        val text = detail.binding.textContent
        assertTrue(detail.getViewModel().failed.value!!)
        assertEquals(main.getString(R.string.detail_failed), text.text.toString())
        text.performClick()
        idle()
        assertEquals(main.getString(R.string.detail_failed), text.text.toString())
    }
}
