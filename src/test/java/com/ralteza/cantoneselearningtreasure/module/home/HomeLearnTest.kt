package com.ralteza.cantoneselearningtreasure.module.home

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import app.di.VideoCacheModules
import org.koin.core.context.GlobalContext
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.AhzyCommon
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.data.bean.RingDataBean
import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment
import com.ralteza.cantoneselearningtreasure.module.main.MainActivity
import com.rainy.dialog.BaseDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home tab (MainActivity's first tab): song rows -> player; phrases behind the VIP check -> reward dialog / Detail. */
@RunWith(RobolectricTestRunner::class)
class HomeLearnTest {

    @Before
    fun server() {
        System.setProperty("app.base.url", ContentServer.start(0))
        // The sign-in state lives in static singletons (AhzyLib) that outlast earlier tests: sign out first, as the Home login menu does.
        AhzyLib.getInstance()?.getBasePreferences()?.removeToken()
        AhzyCommon.refreshUser(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = ContentServer.stop()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun next(from: Activity): FragmentActivity {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun tap(list: RecyclerView, position: Int) {
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(list: RecyclerView) = (list.adapter as CommonAdapter<T>).currentList

    private fun home(main: FragmentActivity) = main.supportFragmentManager.findFragmentByTag("tab0") as HomeFragment

    @Test
    fun songRowOpensThePlayerOnThatSong() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = home(main)
        waitFor { home.binding.recycleTwo.adapter?.itemCount == 3 }
        val song = items<RingDataBean>(home.binding.recycleTwo)[1]
        assertEquals("海阔天空", items<RingDataBean>(home.binding.recycleOne)[1].name)
        assertEquals(R.drawable.voice_item_cover_17, items<RingDataBean>(home.binding.recycleOne)[1].img)
        tap(home.binding.recycleTwo, 1)

        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val player = controller.get().supportFragmentManager.fragments.single() as LgPlayerFragment
        assertEquals(song.url, player.getViewModel().selectedRing.value!!.url)
        assertEquals(song.name, player.binding.imageText.text.toString())
        val exo = LgPlayerFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(player) as ExoPlayer
        assertEquals(song.url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(exo.playWhenReady)

        // media3 plays the served WAV (1.5 s) to its end, through the SimpleCache.
        waitFor { exo.playbackState == Player.STATE_ENDED }
        assertEquals(1500L, exo.currentPosition)
        assertTrue(GlobalContext.get().get<SimpleCache>(VideoCacheModules.cacheDirQualifier).keys.contains(song.url))

        // A tap on a row of the player switches the song (looped by the test, so that it still plays when looked at):
        // the 1 s ticker writes the times, leaving pauses it, destroying releases the player.
        waitFor { player.binding.recycleOne.adapter?.itemCount == 3 }
        // A second load (as when the screen is made again) hands the rows each song once.
        val loads = ArrayList<Int>().also { sizes -> player.getViewModel().ringLiveData.observeForever { sizes.add(it.size) } }
        player.getViewModel().loadRings()
        waitFor { loads.size == 2 }
        assertEquals(listOf(12, 12), loads)
        val other = items<RingDataBean>(player.binding.recycleOne)[0]
        exo.repeatMode = Player.REPEAT_MODE_ONE
        tap(player.binding.recycleOne, 0)
        assertEquals(other, player.getViewModel().selectedRing.value)
        assertEquals(other.url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(other.name, player.binding.imageText.text.toString())
        waitFor { exo.isPlaying }
        idle()
        assertEquals("0:01", player.binding.endTime.text.toString())
        assertTrue(player.binding.startTime.text.toString(), player.binding.startTime.text.matches(Regex("\\d+:\\d\\d")))
        controller.pause()
        assertFalse(exo.playWhenReady)
        controller.stop().destroy()
        assertEquals(Player.STATE_IDLE, exo.playbackState)
    }

    @Test
    fun songsShownOnceAfterRecreate() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { home(controller.get()).binding.recyclerView.adapter?.itemCount == 12 }
        controller.recreate()
        val home = home(controller.get())
        // The reload has ended and the list shows what it loaded.
        waitFor { home.getViewModel().loading.value == false && items<RingDataBean>(home.binding.recyclerView).size == home.getViewModel().dataList.size }
        assertEquals(12, home.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun phraseLockedUntilPaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = home(main)
        val top = home.binding.recyclerTop
        idle()
        assertEquals(7, top.adapter!!.itemCount)
        home.binding.tabLayout.getTabAt(2)!!.select()
        // The adapter diffs the filtered list on a background thread.
        waitFor { items<PhoneticBean>(top).map { it.title } == listOf("粤语土味情话", "情人节浪漫表白", "靓女加个微信吧") }

        // Not paid: the reward dialog, counting down; its reward ad grants nothing, so the phrase stays locked.
        tap(top, 0)
        var dialog = home.childFragmentManager.fragments.single() as BaseDialog
        val countdown = dialog.requireView().findViewById<TextView>(R.id.rewad_shiping)
        assertTrue(countdown.text.toString(), countdown.text.startsWith("免费使用1次 ("))
        countdown.performClick()
        idle(5)
        assertTrue(home.childFragmentManager.fragments.isEmpty())
        assertNull(shadowOf(main).nextStartedActivity)
        // The countdown running out shows the ad too: still nothing; close just closes.
        tap(top, 0)
        idle(5)
        assertTrue(home.childFragmentManager.fragments.isEmpty())
        assertNull(shadowOf(main).nextStartedActivity)
        tap(top, 0)
        dialog = home.childFragmentManager.fragments.single() as BaseDialog
        (dialog.requireView() as android.view.ViewGroup).getChildAt(0).performClick()
        idle(5)
        assertTrue(home.childFragmentManager.fragments.isEmpty())
        assertNull(shadowOf(main).nextStartedActivity)

        // Paid (the test's own call after signing in): the phrase opens in Detail.
        Robolectric.buildActivity(WeChatLoginActivity::class.java).setup()
        AhzyCommon.markUserPaidForTest(main, System.currentTimeMillis() + 86_400_000L)
        tap(top, 0)
        val detail = next(main)
        val fragment = detail.supportFragmentManager.fragments.single() as DetailFragment
        assertTrue(fragment.binding.textContent.text.startsWith("粤语土味情话"))
    }
}
