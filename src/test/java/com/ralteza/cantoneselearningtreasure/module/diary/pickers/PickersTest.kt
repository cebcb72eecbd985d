/*
 * Robolectric tests that drive the diary page editor against a local content server started for
 * each test. Each test builds the editor from a route bundle, opens one picker by tapping the
 * editor's menu label, and starts the recorded intent as a new FragmentContainerActivity. The
 * result is then checked on the editor's sticker view or view model. Content arrives on background
 * threads, so waitFor polls while advancing the main looper. Every started controller is recorded
 * so that teardown can unwind it before the server stops.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.pickers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.base.util.RouteBuilder
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddBookPageBinding
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageFragment
import com.ralteza.cantoneselearningtreasure.module.diary.backdrop.BackdropListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.brush.BrushManageFragment
import com.ralteza.cantoneselearningtreasure.module.diary.paster.PasterListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextFragment
import com.ralteza.cantoneselearningtreasure.module.mine.vip.VipFragment
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import contentserver.ContentServer
import event.BrushResEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Each picker opened from the page editor's menu; what is picked reaches the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickersTest {
    /**
     * Server root from start(); expected image URLs are built by appending paths directly to it,
     * so asserts depend on its exact form.
     */
    private lateinit var base: String
    /**
     * Holds each controller built by start(), the editor first and then its pickers, so that
     * stop() can destroy them all.
     */
    private val opened = ArrayList<ActivityController<FragmentContainerActivity>>()

    @Before
    fun server() {
        // The address is published as app.base.url before any activity is built in the test.
        base = ContentServer.start(0)
        System.setProperty("app.base.url", base)
    }

    @After
    fun stop() {
        // Reversed so that pickers, started after the editor, finish their pause, stop and destroy
        // before the editor does.
        opened.reversed().forEach { it.pause().stop().destroy() }
        // Stopped only after every activity is destroyed.
        ContentServer.stop()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        // A 15 s real-time deadline: a condition still false after it fails the test with the
        // given label.
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            // Advances the Robolectric clock so posted main-thread work runs; the real sleep below
            // gives network and download threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // An extra 300 ms of looper time after success lets follow-up posts, such as layout and
        // adapter updates, run before the test reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * single fragment is ready when returned.
     */
    private fun start(intent: android.content.Intent) =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { opened += it }.get()

    /** The editor for a new page of book 7 on background 302, with its resource types and background loaded. */
    private fun editor(): Pair<AddBookPageFragment, FragmentAddBookPageBinding> {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric only records the intent this starts, so the next line fetches it and builds
        // the activity itself.
        RouteBuilder.from(app).apply {
            bundle = Bundle().apply {
                putLong("intent_hand_account_id", 7); putString("intent_hand_account_name", "旅行")
                putLong("intent_hand_account_bg_resource_id", 302)
            }
        }.start(AddBookPageFragment::class.java)
        val page = start(shadowOf(app).nextStartedActivity).supportFragmentManager.fragments.single() as AddBookPageFragment
        // Both ids turning positive shows the brush and sticker resource types have loaded.
        waitFor("types") { page.viewModel.brushId > 0 && page.viewModel.pasterId > 0 }
        // Three llBg children and a measured sticker view show the background has been drawn;
        // sticker checks later need that width.
        waitFor("page") { page.binding.llBg.childCount == 3 && page.binding.stickView.width > 0 }
        return page to page.binding
    }

    /** Taps the editor's menu entry [label] and opens the picker it starts. */
    private fun <F : Fragment> pick(b: FragmentAddBookPageBinding, label: String, type: Class<F>): F {
        // Depth-first search for the first TextView whose text equals label, in child order; null
        // when none matches.
        fun find(v: View): View? = if (v is TextView && v.text == label) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(b.root)!!.performClick()
        // The click only records an intent; it must name the expected fragment class before the
        // picker is started.
        val intent = shadowOf(b.root.context as Activity).nextStartedActivity
        assertEquals(type.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // single() fails unless the container holds exactly one fragment.
        return type.cast(start(intent).supportFragmentManager.fragments.single())!!
    }

    /**
     * Fails with a null error if position i is not currently bound, for example when it is
     * scrolled off screen.
     */
    private fun RecyclerView.at(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Renders the view at its current size into a bitmap so pixel colours can be asserted; a zero
     * width or height makes createBitmap throw.
     */
    private fun View.shot() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    @Test
    fun stickerPickedLandsOnThePage() {
        val (page, b) = editor()
        val picker = pick(b, "贴纸", PasterListFragment::class.java)
        val pb = picker.binding
        waitFor("sticker classes") { pb.recycleView.childCount == 2 && pb.recycleTypeView.childCount == 2 }
        assertEquals(listOf("可爱", "自然"), picker.getViewModel().pasterTypes!!.map { it.label })
        assertEquals(true, picker.getViewModel().pasterTypes!![0].selected)
        // Selecting the second class must clear the first; idle() runs the posted adapter update
        // before selection is read.
        pb.recycleTypeView.at(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), picker.getViewModel().pasterTypes!!.map { it.selected })

        // 星星 is locked for a user without VIP: the VIP page opens instead.
        val grid = pb.recycleView.at(0).findViewById<RecyclerView>(R.id.recycleViewItem)
        // Tapping the locked item only starts the VIP page and leaves the picker open; tapping
        // item 0 next closes it and sends the sticker.
        grid.at(1).performClick()
        assertEquals(VipFragment::class.java.name,
            shadowOf(picker.requireActivity()).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertFalse(picker.requireActivity().isFinishing)
        grid.at(0).performClick()
        assertTrue(picker.requireActivity().isFinishing)
        waitFor("sticker") { b.stickView.stickerCount == 1 }
        // The sticker keeps the server URL it was loaded from.
        assertEquals("${base}img/heart_red.png", (b.stickView.stickers[0] as DrawableSticker).path)
    }

    @Test
    fun backgroundPickedReplacesThePageBackground() {
        val (page, b) = editor()
        val picker = pick(b, "背景", BackdropListFragment::class.java)
        val rows = picker.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("background classes") { rows.childCount == 2 }
        // First background of the first class: the picker closes and the page's resource id
        // changes at once, from 302 to 301, while the resources reload asynchronously.
        rows.at(0).findViewById<RecyclerView>(R.id.recyclerview).at(0).performClick()
        assertTrue(picker.requireActivity().isFinishing)
        assertEquals(301L, page.viewModel.bgResourceId)
        waitFor("new background") { page.viewModel.resourcesLive.value!!.first().url!!.endsWith("bg_pink_header.png") }
        assertEquals(3, b.llBg.childCount)
    }

    /**
     * Collects BrushResEvent posts from the default EventBus; it is registered only around the
     * click and unregistered in finally, so a failing click leaves no subscriber behind for later
     * tests.
     */
    class Brushes {
        val got = ArrayList<BrushResEvent>()
        @Subscribe fun on(e: BrushResEvent) { got += e }
    }

    @Test
    fun brushPickedFromItsClassTab() {
        val (page, b) = editor()
        val picker = pick(b, "画笔", BrushManageFragment::class.java)
        waitFor("brush classes") { picker.binding.tabLayout.tabCount == 2 }
        assertEquals("图案", picker.binding.tabLayout.getTabAt(1)!!.text)
        // The resumed child list is the one on the visible tab.
        val list = picker.childFragmentManager.fragments.filterIsInstance<BrushListFragment>().first { it.isResumed }
        val rv = list.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("brushes") { rv.childCount == 2 }
        val brushes = Brushes().also { EventBus.getDefault().register(it) }
        try {
            rv.at(0).performClick()
        } finally {
            EventBus.getDefault().unregister(brushes)
        }
        // single() proves the click posted exactly one event.
        val m = brushes.got.single().model
        assertEquals(listOf<Any?>(2, "${base}img/line_blue.png", 101L), listOf(m.type, m.url, m.resourceInfoId))
        assertTrue(picker.requireActivity().isFinishing)
        // Lets the editor handle the event before its brush layout flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, page.viewModel.oIsBrushLayout.value)
    }

    @Test
    fun textWithDownloadedFontReachesThePage() {
        // Frames every 16 ms of the clock, so the progress dialog's endless spinner does not hold the looper.
        ShadowChoreographer.setPaused(true)
        // With frames paused, each frame waits for 16 ms of clock time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val (page, b) = editor()
        val picker = pick(b, "文字", AddTextFragment::class.java)
        val tb = picker.binding
        // Waits for three tiles, each with an icon drawable, so the pixel checks below sample
        // loaded icons.
        waitFor("fonts") { tb.recyclerView.childCount == 3 && (0..2).all { ((tb.recyclerView.at(it) as ViewGroup).getChildAt(0) as ImageView).drawable != null } }
        // Each tile shows its font's icon: sans, serif and mono in their colours.
        assertEquals(listOf(0xFF546E7A, 0xFF6D4C41, 0xFF00897B).map { it.toInt() },
            (0..2).map { tb.recyclerView.at(it).shot().let { bm -> bm.getPixel(bm.width / 2, bm.height / 2) } })
        tb.editText.setText("你好")
        tb.colorRecycleView.at(2).performClick()
        tb.sizeRecycleView.at(1).performClick()
        // Kept so that a reference change after the download proves a new typeface was applied.
        val plain = tb.editText.typeface
        // An empty file left by an earlier attempt is downloaded again.
        val font = File(picker.requireActivity().filesDir, "font/serif.ttf").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(0)) }
        // The serif file exists but is empty; the tap must still download it.
        tb.recyclerView.at(1).performClick()
        waitFor("font downloaded") { picker.viewModel.stateLiveData.value!!.fontPath == font.path }
        // More than 1000 bytes shows the empty file was replaced.
        assertTrue(font.length() > 1000)
        assertTrue(tb.editText.typeface !== plain)
        assertFalse(picker.progressDialog!!.isAdded)

        // The server gone, the next font fails: its error shows and the chosen font stays.
        ContentServer.stop()
        // With the server stopped, the mono download fails.
        tb.recyclerView.at(2).performClick()
        waitFor("error") { ShadowToast.getTextOfLatestToast() != null }
        // The failed download leaves no mono file.
        assertFalse(File(font.parentFile, "mono.ttf").exists())
        assertFalse(picker.progressDialog!!.isAdded)
        assertEquals(font.path, picker.viewModel.stateLiveData.value!!.fontPath)
        // Only the loaded font's tile stays highlighted.
        assertEquals(listOf(0, Color.WHITE, 0), (0..2).map { tb.recyclerView.at(it).shot().getPixel(6, 6) })

        // The header's right image confirms the text and closes the picker, sending a text sticker
        // to the page.
        tb.headerLayout.headerBinding.imgRight.performClick()
        assertTrue(picker.requireActivity().isFinishing)
        waitFor("text sticker") { b.stickView.stickerCount == 1 }
        val text = b.stickView.stickers[0] as TextSticker
        assertEquals("你好", text.text)
        assertEquals("#D93A3A", text.textColor)
        // Expected size is the sticker's own computeTextSize of 17f + 5, compared within 0.01.
        assertEquals(text.computeTextSize(17f + 5), text.textSize, 0.01f)
        assertEquals(font.path, text.fontPath)
    }
}
