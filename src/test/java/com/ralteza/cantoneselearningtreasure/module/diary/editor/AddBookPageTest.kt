/*
 * Drives the page editor, AddBookPageFragment, in Robolectric with native graphics. Its
 * backgrounds, stickers, brushes and tapes come from EventBus events whose image URLs point at a
 * content server started for each test. An editor is opened either through a book's pages screen,
 * after a book is inserted, or directly from a Bundle carrying a saved page's keys; each opened
 * activity is kept so teardown destroys it. Helpers find buttons by their label, send raw touch
 * sequences and draw views into bitmaps, so the tests can check counts, angles, pixel colours and
 * the rows saved in the database.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.base.util.RouteBuilder
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.BrushEventModel
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.bean.ResourcesItemModel
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.databinding.FragmentAddBookPageBinding
import com.ralteza.cantoneselearningtreasure.dialog.EditBookDescNameDialog
import com.ralteza.cantoneselearningtreasure.module.diary.AddBookPageFragment
import com.ralteza.cantoneselearningtreasure.module.diary.HandAccoutBookDescFragment
import com.ralteza.cantoneselearningtreasure.module.diary.SelectHandAccountFragment
import com.ralteza.cantoneselearningtreasure.module.diary.text.AddTextFragment
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import contentserver.ContentServer
import element.BPElementModel
import event.BrushResEvent
import event.EditImageModelEvent
import event.EditStickerBgEvent
import event.EditTextModelEvent
import event.SelectAccountEntityEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.RefreshDataEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** The page editor, opened from a book's pages (new page) or with a saved page's Bundle. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddBookPageTest {
    /**
     * Set for each test by server, and used to build every image URL the events carry.
     */
    private lateinit var base: String
    /**
     * A getter, so the DAO is fetched from the current database instance on each use.
     */
    private val pages get() = HandAccoutDataBase.getInstance().handAccoutDescDao()

    @Before
    fun server() {
        base = ContentServer.start(0)
        System.setProperty("app.base.url", base)
    }

    /** Screens opened by a test, closed after it so that their view models leave the EventBus. */
    private val opened = ArrayList<ActivityController<FragmentContainerActivity>>()

    @After
    fun stop() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        ContentServer.stop()
    }

    /**
     * Every activity built from an intent goes into opened, so teardown destroys it.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).also { opened.add(it) }.setup().get()

    /**
     * Like a plain poll, except that the limit is 30 real seconds. Once the condition holds, a
     * further 300 ms of looper time runs follow-up work such as layout and image binding before
     * the test goes on.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Consumes the newest intent started by from and opens it.
     */
    private fun next(from: Activity): FragmentActivity {
        val intent = shadowOf(from).nextStartedActivity
        return open(intent)
    }

    /**
     * The activity must hold exactly one fragment. The editor is returned only once its view
     * model's brushId is positive.
     */
    private fun editorOf(activity: FragmentActivity): Pair<AddBookPageFragment, FragmentAddBookPageBinding> {
        val page = activity.supportFragmentManager.fragments.single() as AddBookPageFragment
        waitFor("types") { page.viewModel.brushId > 0 }
        return page to page.binding
    }

    /** Clicks the view labelled [label] (or the button around it). */
    private fun click(root: View, label: String) {
        // Depth-first search in child order for a TextView whose text equals the label; the first
        // match wins.
        fun find(v: View): View? = if (v is TextView && v.text == label) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val v = find(root)!!
        (if (v.hasOnClickListeners()) v else v.parent as View).performClick()
        // idle runs every task already due without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes x,y pairs: the first pair is DOWN, the last UP and any in between MOVE, each 10 ms per
     * array index later, so the third pair comes at t + 40. Two equal pairs make a tap, and a
     * single pair sends DOWN only.
     */
    private fun touch(view: View, vararg xy: Float) {
        val t = SystemClock.uptimeMillis()
        for (i in xy.indices step 2) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == xy.size - 2) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, xy[i], xy[i + 1], 0))
        }
    }

    /**
     * createBitmap throws for a zero width or height, so the view must already be laid out.
     */
    private fun View.shot() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /**
     * Compares alpha, red, green and blue, shifted by 24, 16, 8 and 0 bits, each within 11. For
     * example, 0xFFF06292 against 0xFFEE6090 differs by 0, 2, 2 and 2 and passes. A failure shows
     * the actual colour in hex.
     */
    private fun assertNear(expected: Int, actual: Int) =
        assertTrue("%08x".format(actual), listOf(24, 16, 8, 0).all { abs((expected shr it and 255) - (actual shr it and 255)) < 12 })

    /** Taps the page-count button labelled [label] where it shows in the window, once it is seen in its colour. */
    private fun tapPageButton(b: FragmentAddBookPageBinding, label: String) {
        // The first two children of layoutNumMenu are the buttons; single fails unless exactly one
        // label matches.
        val button = (0..1).map { b.layoutNumMenu.getChildAt(it) as ViewGroup }.single { (it.getChildAt(0) as TextView).text == label }
        assertTrue(button.getChildAt(0).width > 0)
        // The pixel at the horizontal centre, 5 px from the top, must already have the button's
        // exact colour before it is tapped.
        assertEquals(0xFFE8834A.toInt(), button.shot().getPixel(button.width / 2, 5))
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        // The tap goes to the root view at window coordinates, so it reaches the button only
        // through normal hit testing where the button is drawn.
        touch(b.root.rootView, x, y, x, y)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Inserts a book, starts its pages screen from the application with the book's id and name,
     * then presses its new-page button. Returns the book id and the editor opened from that press.
     */
    private fun openFromBook(): Pair<Long, FragmentActivity> {
        val app = RuntimeEnvironment.getApplication()
        val bookId = runBlocking { HandAccoutDataBase.getInstance().handAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_01", "旅行", "", "2024-01-01")) }
        RouteBuilder.from(app).apply { bundle = Bundle().apply { putLong("intent_hand_account_id", bookId); putString("intent_hand_account_name", "旅行") } }
            .start(HandAccoutBookDescFragment::class.java)
        val book = open(shadowOf(app).nextStartedActivity)
        val button = book.findViewById<View>(R.id.roundBtn)
        waitFor("new-page button") { button.hasOnClickListeners() }
        button.performClick()
        return bookId to next(book)
    }

    /**
     * Posts a background whose image is served by the test server and whose resource id is id; its
     * cuts decide the background strips.
     */
    private fun bg(id: Long) = EventBus.getDefault().post(EditStickerBgEvent(ResourcesItemModel("背景", 0, "${base}img/bg_pink.png", id)))

    /**
     * Counts every RefreshDataEvent while registered.
     */
    class Refreshes {
        var n = 0
        @Subscribe fun on(e: RefreshDataEvent) { n++ }
    }

    @Test
    fun savedPageReopensWithBackgroundPagesAndSticker() {
        // The star's stored points are all zero: it is restored where it is added.
        val json = """[{"type":1,"path":"${base}img/heart_red.png","x":30,"y":40},{"type":1,"path":"${base}img/star_yellow.png","points":[0,0,0,0,0,0,0,0]}]"""
        // Keys for a saved page: book 7, row 9, the JSON, background 302 and page count 1. The
        // resjson key keeps its capital H.
        val bundle = Bundle().apply {
            putLong("intent_hand_account_id", 7); putString("intent_hand_account_name", "旅行"); putLong("intent_hand_account_db_id", 9)
            putString("intent_hand_book_name", "第一页"); putString("intent_Hand_account_resjson", json)
            putLong("intent_hand_account_bg_resource_id", 302); putInt("intent_hand_account_bg_num", 1)
        }
        val app = RuntimeEnvironment.getApplication()
        RouteBuilder.from(app).apply { this.bundle = bundle }.start(AddBookPageFragment::class.java)
        val (page, b) = editorOf(open(shadowOf(app).nextStartedActivity))
        assertEquals(2L, page.viewModel.pasterId)
        // The background strips number 3 plus the page count: header, body and footer for 0, with
        // another body for each extra page. So a count of 1 gives 4 strips.
        waitFor("background") { b.llBg.childCount == 4 }
        assertEquals(listOf("header", "body", "body", "footer"), page.viewModel.resourcesLive.value!!.map { it.name })
        // One plus makes 5 strips, and two minus steps bring it back down to 3.
        tapPageButton(b, "＋")
        assertEquals(5, b.llBg.childCount)
        tapPageButton(b, "－")
        tapPageButton(b, "－")
        assertEquals(3, b.llBg.childCount)
        assertEquals(View.VISIBLE, b.layoutNumMenu.visibility)
        waitFor("stickers restored") { b.stickView.stickerCount == 2 && b.stickView.visibility == View.VISIBLE }
        val sticker = b.stickView.stickers.map { it as DrawableSticker }.single { it.path == "${base}img/heart_red.png" }
        // The heart's first corner lies at the stored x of 30, within half a pixel.
        assertEquals(30f, sticker.points[0], 0.5f)
    }

    @Test
    fun stickersAddedCopiedMirroredLayeredRotatedDeletedAndTextEdited() {
        val (_, editor) = openFromBook()
        val (page, b) = editorOf(editor)
        // Resource 301 with a page count of 0 gives three strips.
        bg(301)
        waitFor("background") { b.llBg.childCount == 3 }
        EventBus.getDefault().post(EditImageModelEvent(BPElementModel().apply { type = 1; path = "${base}img/heart_red.png" }))
        waitFor("sticker") { b.stickView.stickerCount == 1 }
        val heart = b.stickView.handingSticker
        // Adding an image sticker sets oShowModuleFlag, which shows the sticker tools.
        assertEquals(true, page.viewModel.oShowModuleFlag.value)
        click(b.root, "复制")
        // The copy becomes the handled sticker, so the later steps act on it rather than on heart.
        assertEquals(2, b.stickView.stickerCount)
        click(b.root, "图层"); click(b.root, "置底")
        // The bottom action moves the handled sticker to index 0, and move-up moves it to index 1.
        assertTrue(b.stickView.stickers[0] === b.stickView.handingSticker)
        click(b.root, "上移")
        assertTrue(b.stickView.stickers[1] === b.stickView.handingSticker)
        click(b.root, "旋转"); click(b.root, "90°")
        assertEquals(90f, b.stickView.handingSticker.currentAngle(), 0.5f)
        // The angle buttons set an absolute angle: 45 after 90 gives 45, not 135.
        click(b.root, "45°")
        assertEquals(45f, b.stickView.handingSticker.currentAngle(), 0.5f)
        click(b.root, "自定义")
        // In custom mode the seek bar sets the angle; at progress 75 it reads -90.
        b.speedSeek.progress = 75
        assertEquals(-90f, b.stickView.handingSticker.currentAngle(), 0.5f)
        click(b.root, "复位")
        assertEquals(0f, b.stickView.handingSticker.currentAngle(), 0.5f)
        click(b.root, "镜像")
        assertTrue(b.stickView.handingSticker.isFlippedHorizontally)
        val p = b.stickView.handingSticker.points
        // A tap on the handled sticker's first corner deletes it, leaving only the original heart.
        touch(b.stickView, p[0], p[1], p[0], p[1])
        assertEquals(listOf(heart), b.stickView.stickers)

        EventBus.getDefault().post(EditTextModelEvent(BPElementModel().apply { text = "你好"; fontSize = 16; color = "#D32F2F" }))
        waitFor("text") { b.stickView.stickerCount == 2 }
        // A text sticker sets oIsTextTickerFlag instead of the image flag.
        assertEquals(true, page.viewModel.oIsTextTickerFlag.value)
        click(b.root, "编辑")
        // The edit action starts the text screen with the sticker's text as an argument; the test
        // does not open it.
        val edit = shadowOf(editor).nextStartedActivity
        assertEquals(AddTextFragment::class.java.name, edit.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals("你好", edit.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getString("intent_textticker_text"))
        // An event with isSelected true replaces the selected text sticker: the count stays 2 and
        // its text changes.
        EventBus.getDefault().post(EditTextModelEvent(BPElementModel().apply { text = "再见"; fontSize = 20; isSelected = true }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, b.stickView.stickerCount)
        assertEquals("再见", (b.stickView.stickers[1] as TextSticker).text)
    }

    /**
     * 360 by 640 dp at xxhdpi, three pixels per dp, gives a 1080 by 1920 pixel screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun brushStrokesUndoneRestoredAndCutIntoSticker() {
        val (_, editor) = openFromBook()
        val (page, b) = editorOf(editor)
        // Brush type 1 is a pattern brush. Its view must have two pattern URLs and a width before
        // the stroke is drawn.
        EventBus.getDefault().post(BrushResEvent(BrushEventModel(1, "${base}img/brush_flower.png", 111)))
        waitFor("pattern") { b.myview.patternUrls?.size == 2 && b.myview.width > 0 }
        assertEquals(View.VISIBLE, b.layoutBackgrounId.visibility)
        b.brushSize.progress = 80
        // Setting progress from code does not call onStopTrackingTouch, so the test calls it to
        // apply the size of 80.
        shadowOf(b.brushSize).onSeekBarChangeListener.onStopTrackingTouch(b.brushSize)
        assertEquals(80, b.myview.tapHeight)
        // DOWN, two MOVEs and UP along y 100 from x 60 to 260 add three path entries.
        touch(b.myview, 60f, 100f, 160f, 100f, 260f, 100f, 260f, 100f)
        assertEquals(3, b.myview.pathList.size)
        // Undo removes all three entries of the stroke, and the clear-labelled button brings them
        // back.
        click(b.root, "撤销")
        assertEquals(0, b.myview.pathList.size)
        click(b.root, "清空")
        assertEquals(3, b.myview.pathList.size)
        // Confirming hides the brush panel, empties the paths and turns the stroke into one image
        // sticker saved to a file.
        click(b.root, "确定")
        assertEquals(View.GONE, b.layoutBackgrounId.visibility)
        assertEquals(0, b.myview.pathList.size)
        val cut = b.stickView.stickers.single() as DrawableSticker
        assertTrue(File(cut.path).length() > 0)
        // The stroke spans 260 - 60 = 200 px, and a brush size of 80 adds its width, giving 280 by
        // 80.
        assertEquals(listOf(200 + 80, 80), listOf(cut.width, cut.height))
        // The cut's corner shows the page under it.
        assertEquals(Color.WHITE, b.stickView.createBitmap().getPixel(cut.points[0].toInt() + 2, cut.points[1].toInt() + 2))

        // Brush type 2 draws tapes in graffitiView and sets oIsBrushLayout.
        EventBus.getDefault().post(BrushResEvent(BrushEventModel(2, "${base}img/line_blue.png", 101)))
        waitFor("tape") { b.graffitiView.width > 0 }
        assertEquals(true, page.viewModel.oIsBrushLayout.value)
        touch(b.graffitiView, 50f, 50f, 250f, 50f)
        touch(b.graffitiView, 50f, 150f, 250f, 150f)
        click(b.root, "撤销")
        // Two tapes at y 50 and y 150; undo leaves one.
        assertEquals(1, b.graffitiView.tapes.size)
        click(b.root, "清空")
        // The clear-labelled button restores the undone tape, so the second tape starts at y 150
        // again.
        assertEquals(150f, b.graffitiView.tapes[1].start.y)
        click(b.root, "确定")
        // Confirming turns the tapes into a second sticker beside the cut.
        assertEquals(2, b.stickView.stickerCount)
    }

    @Test
    fun newPageSavedIntoBookAndSavedPageUpdated() {
        val (bookId, editor) = openFromBook()
        val (page, b) = editorOf(editor)
        bg(301)
        waitFor("background") { b.llBg.childCount == 3 && (0..2).all { (b.llBg.getChildAt(it) as ImageView).drawable != null } }
        val pink = 0xFFF06292.toInt()
        // The pink background shows at the scroll view's corner.
        assertNear(pink, b.scrollView.shot().getPixel(5, 5))
        EventBus.getDefault().post(EditImageModelEvent(BPElementModel().apply { type = 1; path = "${base}img/star_yellow.png" }))
        waitFor("sticker") { b.stickView.stickerCount == 1 }
        EventBus.getDefault().post(BrushResEvent(BrushEventModel(2, "${base}img/line_red.png", 102)))
        waitFor("tape") { b.graffitiView.width > 0 }
        touch(b.graffitiView, 40f, 60f, 300f, 60f)
        click(b.root, "确定")
        // The star and the confirmed tape make two stickers.
        assertEquals(2, b.stickView.stickerCount)

        b.headerLayout.headerBinding.imgRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = editor.supportFragmentManager.findFragmentByTag(EditBookDescNameDialog::class.java.name) as EditBookDescNameDialog
        // Opened from a book, the dialog hides its book chooser, yet performClick still works on
        // the hidden layout and starts the book-selection screen.
        assertEquals(View.GONE, dialog.bookIdLayout.visibility)
        dialog.bookIdLayout.performClick()
        assertEquals(SelectHandAccountFragment::class.java.name, shadowOf(editor).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // A selection event sets the dialog's title to the chosen book's name.
        EventBus.getDefault().post(SelectAccountEntityEvent(HandAccoutEntity(bookId, "", "旅行本")))
        assertEquals("旅行本", dialog.titleView.text.toString())
        dialog.bookNameInput.setText("第一页")
        dialog.confirmButton.performClick()
        waitFor("saved") { editor.isFinishing }
        val saved = runBlocking { pages.queryByAccountId(bookId) }.single()
        assertEquals("第一页", saved.name)
        assertEquals(301L, saved.resourceInfoId)
        // No plus was pressed, so the page count is 0, and the JSON holds both stickers as type 1.
        assertEquals(0, saved.pageNum)
        assertEquals(2, Regex("\"type\":1").findAll(saved.resJson!!).count())
        val jpeg = BitmapFactory.decodeFile(saved.path)
        // The saved JPEG has the sticker view's width and the pink background at its corner.
        assertEquals(b.stickView.width, jpeg.width)
        assertNear(pink, jpeg.getPixel(5, 5))
        // The selection intent was consumed above, so this is the book's pages screen started
        // after saving.
        assertEquals(HandAccoutBookDescFragment::class.java.name, shadowOf(editor).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        // The saved page reopened (its id, JSON, background and page count) and saved again updates its row.
        val bundle = Bundle().apply {
            putLong("intent_hand_account_id", bookId); putString("intent_hand_account_name", "旅行"); putLong("intent_hand_account_db_id", saved.id!!)
            putString("intent_hand_book_name", saved.name); putString("intent_Hand_account_resjson", saved.resJson)
            putLong("intent_hand_account_bg_resource_id", saved.resourceInfoId!!); putInt("intent_hand_account_bg_num", saved.pageNum!!)
        }
        // Registered before the editor opens, so the one refresh sent on saving is counted.
        val refreshes = Refreshes().also { EventBus.getDefault().register(it) }
        AddBookPageFragment.navigateTo(page, bundle)
        val (_, b2) = editorOf(next(editor))
        waitFor("reopened") { b2.stickView.stickerCount == 2 && b2.llBg.childCount == 3 && b2.stickView.isVisible }
        // The plus raises the page count to 1, and saving must update the existing row rather than
        // add one.
        click(b2.root, "＋")
        b2.headerLayout.headerBinding.imgRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog2 = (b2.root.context as FragmentActivity).supportFragmentManager.findFragmentByTag(EditBookDescNameDialog::class.java.name) as EditBookDescNameDialog
        // The dialog opens with the saved page's name already filled in.
        assertEquals("第一页", dialog2.bookNameInput.text.toString())
        dialog2.confirmButton.performClick()
        waitFor("updated") { refreshes.n == 1 }
        EventBus.getDefault().unregister(refreshes)
        // Still one row for the book, now with page count 1.
        assertEquals(1, runBlocking { pages.queryByAccountId(bookId) }.single().pageNum)
    }
}
