/*
 * Drives the diary screens in Robolectric against the app's own database and a content server
 * started for each test. Each test opens MainActivity on its third tab and waits for the four
 * seeded books, then clicks through rows, menus and dialogs. Every screen it reaches is built from
 * the intent the previous activity started and is kept in opened, so that teardown destroys it.
 * Database reads go through a single worker thread, and waits poll the main looper under a
 * real-time limit, so background loads can post their results while the test checks view models,
 * views and database rows.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.base.util.RouteBuilder
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import com.ralteza.cantoneselearningtreasure.data.db.HandAccoutDataBase
import com.ralteza.cantoneselearningtreasure.dialog.HandAccountMoreDialog
import com.ralteza.cantoneselearningtreasure.dialog.CreateBookSuccessDialog
import com.ralteza.cantoneselearningtreasure.dialog.EditBookDescNameDialog
import com.ralteza.cantoneselearningtreasure.dialog.EditBookNameDialog
import com.ralteza.cantoneselearningtreasure.dialog.EditHAccountNameDialog
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverListFragment
import com.ralteza.cantoneselearningtreasure.module.diary.cover.CoverManageFragment
import com.ralteza.cantoneselearningtreasure.module.main.MainActivity
import contentserver.ContentServer
import event.RefreshDataEvent
import event.SelectAccountEntityEvent
import event.UpdateHandAccountEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/** The diary screens, from MainActivity's Diary tab onwards, on the app's own database. */
@RunWith(RobolectricTestRunner::class)
class DiaryScreensTest {

    /**
     * A new server on a free port for each test. The URL is put in app.base.url before any
     * activity is built.
     */
    @Before
    fun server() {
        System.setProperty("app.base.url", ContentServer.start(0))
    }

    /** Screens opened by a test, closed after it so that their view models leave the EventBus. */
    private val opened = ArrayList<ActivityController<FragmentContainerActivity>>()

    @After
    fun stop() {
        // runCatching lets one screen's failing teardown pass without skipping the others or the
        // worker and server shutdown below.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        // JUnit makes a new instance per test, so each test gets its own worker, which is shut
        // down here.
        worker.shutdown()
        ContentServer.stop()
    }

    /**
     * Set by openDiary. bookListSeedsDefaultsAndReloads pauses and resumes it to trigger a reload.
     */
    private lateinit var mainController: ActivityController<MainActivity>

    /**
     * Advances Robolectric's main-looper clock by ms, 100 by default, and runs every task that
     * falls due in that span.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The condition is checked first, so a condition that already holds returns without idling.
     * Otherwise each round idles the main looper and sleeps 20 ms of real time, letting database
     * and network threads post results. The test fails with the label once 10 real seconds pass.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            idle(); Thread.sleep(20)
        }
    }

    /**
     * One thread, so database blocks run one at a time and in the order submitted.
     */
    private val worker = Executors.newSingleThreadExecutor()

    /** The database as the test reads it, off the main thread (the screens' coroutines resume there). */
    private fun <T> db(block: suspend HandAccoutDataBase.() -> T): T =
        worker.submit<T> { runBlocking { HandAccoutDataBase.getInstance().block() } }.get()

    /**
     * A getter, so each read runs a fresh query; books[1] and books.size read at different moments
     * can reflect different states.
     */
    private val books get() = db { handAccoutDao().queryAll() }
    private fun pages(id: Long) = db { handAccoutDescDao().queryByAccountId(id) }

    /**
     * Selects the tab at index 2, whose fragment is tagged tab2. It waits for four rows, the
     * seeded defaults that bookListSeedsDefaultsAndReloads checks.
     */
    private fun openDiary(): Pair<MainActivity, DiaryListFragment> {
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        main.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        val list = main.supportFragmentManager.findFragmentByTag("tab2") as DiaryListFragment
        waitFor("4 books") { list.getViewModel().dataList.size == 4 }
        return main to list
    }

    private fun recycler(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Waits until the RecyclerView has laid out a holder for that position, because the holder is
     * null until then.
     */
    private fun row(f: Fragment, position: Int): View {
        waitFor("row $position") { recycler(f).findViewHolderForAdapterPosition(position) != null }
        return recycler(f).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * performClick returns true only when a click listener handled the click, so a view without
     * one fails here. The idle lets posted work run afterwards.
     */
    private fun click(root: View, id: Int) = assertTrue(root.findViewById<View>(id).performClick()).also { idle() }

    /**
     * nextStartedActivity hands over the intent the activity started and removes it from
     * Robolectric's queue, so each intent is consumed once. The new controller goes into opened
     * for teardown. The cast to F is unchecked, so a wrong F fails only where the fragment is
     * used.
     */
    private fun <F : Fragment> next(from: Activity): Pair<FragmentActivity, F> {
        val intent = shadowOf(from).nextStartedActivity
        val act = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).also { opened.add(it) }.setup().get()
        idle()
        @Suppress("UNCHECKED_CAST")
        return act to act.supportFragmentManager.fragments[0] as F
    }

    /**
     * Dialogs are looked up by the tag equal to their class's full name; the !! fails if the
     * dialog is not shown.
     */
    private fun dialog(act: FragmentActivity, type: Class<out DialogFragment>) =
        act.supportFragmentManager.findFragmentByTag(type.name)!!.requireView()

    /**
     * Opens the row's more menu, then clicks the given action in that menu.
     */
    private fun more(main: MainActivity, list: DiaryListFragment, position: Int, action: Int) {
        click(row(list, position), R.id.iv_more)
        click(dialog(main, HandAccountMoreDialog::class.java), action)
    }

    /**
     * Inserts one character at a time at the end, so input filters and listeners see each
     * keystroke as typing would, unlike a single setText.
     */
    private fun type(input: EditText, text: String) = text.forEach {
        input.setSelection(input.length())
        input.text.insert(input.selectionStart, it.toString())
    }

    @Test
    fun bookListSeedsDefaultsAndReloads() {
        val (_, list) = openDiary()
        // The first seeded row, whose click opens the new-book screen, is the only one with
        // isCalmeRix false.
        assertEquals(listOf("ic_hand_account_01", "ic_hand_account_02", "ic_hand_account_03", "ic_hand_account_04"), books.map { it.icon })
        assertEquals(listOf(false, true, true, true), books.map { it.isCalmeRix })
        assertEquals(3, (recycler(list).layoutManager as GridLayoutManager).spanCount)
        // The cover is the first child of the row's first child. Its drawable is set once the
        // image for the icon name loads.
        val cover = ((row(list, 1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        waitFor("mipmap cover") { cover.drawable != null }
        // The row is inserted behind the screen's back, so only the event can make the list reload
        // to 5.
        db { handAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_03", "新", "", "")) }
        EventBus.getDefault().post(UpdateHandAccountEvent())
        waitFor("reload on event") { list.getViewModel().dataList.size == 5 }
        // The second insert is picked up by a pause and resume alone, taking the list to 6.
        db { handAccoutDao().insert(HandAccoutEntity(null, "ic_hand_account_04", "再", "", "")) }
        mainController.pause().resume()
        waitFor("reload on resume") { list.getViewModel().dataList.size == 6 }
    }

    @Test
    fun moreMenuRenamesAtMostTenCharactersEditsAndDeletes() {
        val (main, list) = openDiary()
        click(row(list, 1), R.id.iv_more)
        val menu = dialog(main, HandAccountMoreDialog::class.java)
        // The menu sits at the bottom of the screen.
        assertEquals(Gravity.BOTTOM, (menu.rootView.layoutParams as WindowManager.LayoutParams).gravity)
        // The menu's title view shows the rename label as its hint, and clicking it opens the
        // rename dialog.
        assertEquals("重命名", menu.findViewById<TextView>(R.id.tv_dialog_hand_account_more_title).hint)
        click(menu, R.id.tv_dialog_hand_account_more_title)
        val rename = dialog(main, EditHAccountNameDialog::class.java)
        val input = rename.findViewById<EditText>(R.id.nameInput)
        // Eleven characters are typed, but only the first ten stay in the input, and a toast
        // reports the limit.
        type(input, "一二三四五六七八九十多")
        assertEquals("一二三四五六七八九十", input.text.toString())
        assertEquals("最多只能输入10个汉字~", ShadowToast.getTextOfLatestToast())
        click(rename, R.id.saveButton)
        // Both the database row and the list's view model must carry the new name before the grid
        // is checked.
        waitFor("renamed row and list") { books[1].name == "一二三四五六七八九十" && list.getViewModel().dataList[1].name == "一二三四五六七八九十" }
        // A lambda rather than a value, because each call finds the row again and the holder may
        // be rebound after the reload.
        val shownName = { ((row(list, 1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as TextView }
        waitFor("name shown in the grid") { shownName().text.toString() == "一二三四五六七八九十" }

        more(main, list, 2, R.id.tv_dialog_hand_account_more_edit)
        val (_, edit) = next<AddHandAccoutBookFragment>(main)
        // The edit action opens the book screen with editingEntity set to that same row.
        assertEquals(books[2].id, edit.getViewModel().editingEntity!!.id)

        // The id is read before deletion, since books queries again on every read.
        val deleted = books[3].id
        more(main, list, 3, R.id.tv_dialog_hand_account_more_delete)
        waitFor("row deleted, list reloaded") { books.size == 3 && list.getViewModel().dataList.size == 3 }
        assertTrue(books.none { it.id == deleted })
    }

    @Test
    fun createBookRefusesEmptyNameThenInserts_editUpdates() {
        val (main, list) = openDiary()
        // Row 0 opens the book screen for a new book.
        row(list, 0).performClick()
        val (act, add) = next<AddHandAccoutBookFragment>(main)
        // Saving with no name shows a toast and inserts nothing, so the count stays 4.
        click(add.requireView(), R.id.btnSaveBook)
        assertEquals("手账本名称不可为空~", ShadowToast.getTextOfLatestToast())
        assertEquals(4, books.size)
        // findViewById returns the view itself when its own id matches, so this clicks tvEditName
        // directly.
        click(add.binding.tvEditName, R.id.tvEditName)
        // The name dialog lives in the fragment's child manager, not in the activity's.
        val nameDialog = add.childFragmentManager.findFragmentByTag(EditBookNameDialog::class.java.name)!!.requireView()
        nameDialog.findViewById<EditText>(R.id.edit_book_name_input).setText("旅行日记")
        click(nameDialog, R.id.btn_dialog_confirm)
        assertEquals("旅行日记", add.binding.tvEditName.text.toString())
        click(add.requireView(), R.id.btnSaveBook)
        waitFor("inserted") { books.size == 5 }
        assertEquals("旅行日记", books[4].name)
        // With no cover chosen, the new book gets the ic_hand_account_02 icon.
        assertEquals("ic_hand_account_02", books[4].icon)
        // A new book shows a success dialog in the activity, while an edit finishes the screen, as
        // checked further down.
        waitFor("success dialog") { act.supportFragmentManager.findFragmentByTag(CreateBookSuccessDialog::class.java.name) != null }

        more(main, list, 1, R.id.tv_dialog_hand_account_more_edit)
        val (editAct, edit) = next<AddHandAccoutBookFragment>(main)
        click(edit.binding.tvEditName, R.id.tvEditName)
        val editDialog = edit.childFragmentManager.findFragmentByTag(EditBookNameDialog::class.java.name)!!.requireView()
        editDialog.findViewById<EditText>(R.id.edit_book_name_input).setText("改过的")
        click(editDialog, R.id.btn_dialog_confirm)
        click(edit.requireView(), R.id.btnSaveBook)
        // After an update the edit screen finishes itself, and the list then reloads the new name.
        waitFor("updated, closed") { editAct.isFinishing }
        assertEquals("改过的", books[1].name)
        waitFor("list reloaded") { list.getViewModel().dataList[1].name == "改过的" }
    }

    @Test
    fun coverChosenInBannerGoesToBookScreen() {
        val (main, list) = openDiary()
        row(list, 0).performClick()
        val (_, add) = next<AddHandAccoutBookFragment>(main)
        click(add.requireView(), R.id.ivBookCover)
        val (coverAct, manage) = next<CoverManageFragment>(add.requireActivity())
        val covers = manage.childFragmentManager.fragments.filterIsInstance<CoverListFragment>().single()
        // The banner's ViewPager2 must hold the three covers served by the content server before a
        // page is chosen.
        waitFor("covers from server in the banner") { covers.binding.banner.viewPager2.adapter?.itemCount == 3 }
        covers.binding.banner.viewPager2.currentItem = 1
        // Submitting the second page finishes the cover screen and sets coverModel on the book
        // screen's view model.
        click(covers.requireView(), R.id.tvHandleSubmit)
        assertTrue(coverAct.isFinishing)
        val chosen = add.getViewModel().coverModel.value!!
        assertEquals("红色封面", chosen.name)
        // The name is set on the view model directly, skipping the name dialog.
        add.getViewModel().bookName.value = "封面本"
        click(add.requireView(), R.id.btnSaveBook)
        waitFor("inserted") { books.size == 5 }
        // The saved book stores the chosen cover's URL as its icon and the cover's name as
        // iconName.
        assertEquals(chosen.url, books[4].icon)
        assertEquals("红色封面", books[4].iconName)
    }

    /**
     * Row i shows books[i], so row 1 opens the book whose id callers read as books[1].id.
     */
    private fun openBook(main: MainActivity, list: DiaryListFragment): Pair<FragmentActivity, HandAccoutBookDescFragment> {
        row(list, 1).performClick()
        return next(main)
    }

    /**
     * Inserts straight into the database with resource id 7, page number 1 and an empty element
     * list. The screens only see it after a refresh event.
     */
    private fun addPage(bookId: Long, name: String, path: String? = null) = db {
        handAccoutDescDao().insert(HandAccoutDescEntity(null, bookId, name, path, false, false, "[]", 7L, 1))
    }

    @Test
    fun pagesOfBookSelectDeleteAndNewPage() {
        val (main, list) = openDiary()
        val bookId = books[1].id!!
        val (descAct, desc) = openBook(main, list)
        assertEquals(2, (recycler(desc).layoutManager as GridLayoutManager).spanCount)
        // The new-page button gets its listener only after the screen has loaded, so the click
        // waits for it.
        waitFor("new-page button") { desc.requireView().findViewById<View>(R.id.roundBtn).hasOnClickListeners() }
        click(desc.requireView(), R.id.roundBtn)
        // The editor is not opened here; the intent is only checked for the editor fragment's name
        // and the book id argument.
        val editor = shadowOf(descAct).nextStartedActivity
        assertEquals(AddBookPageFragment::class.java.name, editor.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val args = editor.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!
        assertEquals(bookId, args.getLong("intent_hand_account_id"))

        listOf("一", "二", "三").forEach { addPage(bookId, it) }
        addPage(bookId + 1, "别本")
        // The pages screen reloads on RefreshDataEvent and shows only this book's three pages, not
        // the one under bookId + 1.
        EventBus.getDefault().post(RefreshDataEvent())
        waitFor("3 pages") { desc.viewModel.dataList.size == 3 }
        // tvChecked turns on select mode, which shows the container of ivSelectStatus.
        desc.binding.headerLayout.headerBinding.tvChecked.performClick()
        assertEquals(View.VISIBLE, (desc.binding.ivSelectStatus.parent as View).visibility)
        // In select mode a row tap selects the page instead of opening it, and submit deletes the
        // selected pages.
        row(desc, 0).performClick()
        click(desc.requireView(), R.id.tvHandleSubmit)
        waitFor("one deleted") { desc.viewModel.dataList.map { it.name } == listOf("二", "三") }
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        desc.binding.headerLayout.headerBinding.tvChecked.performClick()
        // Entering select mode again and tapping ivSelectStatus selects every page, so submit
        // deletes the remaining two.
        click(desc.requireView(), R.id.ivSelectStatus)
        click(desc.requireView(), R.id.tvHandleSubmit)
        waitFor("all deleted") { pages(bookId).isEmpty() && desc.viewModel.dataList.isEmpty() }
        assertEquals(listOf("别本"), pages(bookId + 1).map { it.name })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lookAtPageCopySaveDelete() {
        val (main, list) = openDiary()
        val bookId = books[1].id!!
        val jpg = File(main.filesDir, "20240101_120000.jpg")
        // With native graphics, compress writes a real 40 by 60 JPEG for the page to show and
        // save.
        jpg.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        addPage(bookId, "第一页", jpg.absolutePath)
        val (descAct, desc) = openBook(main, list)
        waitFor("1 page") { desc.viewModel.dataList.size == 1 }

        // Opens a new look screen each time, because copy and delete finish the one they run in.
        fun look(): Pair<FragmentActivity, LookPhotoFragment> { row(desc, 0).performClick(); return next(descAct) }
        val (copyAct, copy) = look()
        waitFor("page image") { copy.binding.photoView.drawable != null }
        click(copy.requireView(), R.id.tvCopyPage)
        waitFor("copied") { pages(bookId).size == 2 && desc.viewModel.dataList.size == 2 }
        // Apart from the id, the copy must equal the original in every field.
        assertEquals(pages(bookId)[0].copy(id = null), pages(bookId)[1].copy(id = null))
        assertTrue(copyAct.isFinishing)

        val (saveAct, save) = look()
        click(save.requireView(), R.id.tvSavePage)
        // The page's image is expected in the public DCIM directory, in a folder named after the
        // app, under the same file name.
        val saved = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), main.getString(R.string.app_name)), jpg.name)
        // length() is 0 for a missing file, so this waits until the file is written.
        waitFor("saved to album") { saved.length() > 0 }
        assertEquals("已保存至本地相册", ShadowToast.getTextOfLatestToast())
        // Deleting from the same look screen removes one of the two pages and finishes that
        // screen.
        click(save.requireView(), R.id.tvDeletePage)
        waitFor("deleted") { pages(bookId).size == 1 && desc.viewModel.dataList.size == 1 }
        assertTrue(saveAct.isFinishing)
    }

    /**
     * Saving goes through the header's right button, which opens the name dialog. Confirming it
     * must finish the editor.
     */
    private fun savePage(editor: FragmentActivity, name: String) {
        (editor.supportFragmentManager.fragments[0] as AddBookPageFragment).binding.headerLayout.headerBinding.imgRight.performClick()
        idle()
        val dialog = editor.supportFragmentManager.findFragmentByTag(EditBookDescNameDialog::class.java.name) as EditBookDescNameDialog
        dialog.bookNameInput.setText(name)
        dialog.confirmButton.performClick()
        waitFor("page saved") { editor.isFinishing }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun secondPageMadeAndSavedPageEditedFromLookPage() {
        val (main, list) = openDiary()
        // books returns new objects, so the rename is written back with update, and the event
        // makes the list pick it up.
        val book = books[1].apply { name = "香港" }
        db { handAccoutDao().update(book) }
        EventBus.getDefault().post(UpdateHandAccountEvent())
        waitFor("book named") { list.getViewModel().dataList[1].name == "香港" }
        // One element of type 1 whose image is served by the test server, placed at x 30 and y 40.
        val json = "[{\"type\":1,\"path\":\"${System.getProperty("app.base.url")}img/heart_red.png\",\"x\":30,\"y\":40}]"
        // The page is saved with resource id 301 and page number 0; the assertions at the end
        // check both values after editing.
        db { handAccoutDescDao().insert(HandAccoutDescEntity(null, book.id, "第一页", null, false, false, json, 301L, 0)) }
        val (descAct, desc) = openBook(main, list)
        waitFor("1 page") { desc.viewModel.dataList.size == 1 }
        val newPage = desc.requireView().findViewById<View>(R.id.roundBtn)
        // isShown requires the button and all its ancestors to be visible, besides having a
        // listener.
        waitFor("new-page button shown") { newPage.isShown && newPage.hasOnClickListeners() }
        newPage.performClick()
        // The new page is saved after the existing one, so the names come back in that order.
        savePage(next<AddBookPageFragment>(descAct).first, "第二页")
        assertEquals(listOf("第一页", "第二页"), pages(book.id!!).map { it.name })

        row(desc, 0).performClick()
        val (lookAct, look) = next<LookPhotoFragment>(descAct)
        click(look.requireView(), R.id.tvEditPage)
        val (editAct, editor) = next<AddBookPageFragment>(lookAct)
        // Opening the editor from the look screen finishes the look screen.
        assertTrue(lookAct.isFinishing)
        // The stored sticker must be rebuilt from the JSON and the sticker view shown before the
        // page is saved again.
        waitFor("sticker restored") { editor.binding.stickView.stickerCount == 1 && editor.binding.stickView.isVisible }
        savePage(editAct, "改过的页")
        // The edit updates the first row in place, keeping its position before the second page.
        waitFor("row updated, pages reloaded") { desc.viewModel.dataList.map { it.name } == listOf("改过的页", "第二页") }
        val edited = pages(book.id!!)[0]
        assertEquals(301L, edited.resourceInfoId)
        // After the edit the JSON holds exactly one heart, so the restored sticker is not stored
        // twice.
        assertEquals(1, Regex("heart_red").findAll(edited.resJson!!).count())
    }

    /**
     * Keeps the model of the last SelectAccountEntityEvent it receives.
     */
    class Picked {
        var book: HandAccoutEntity? = null
        @Subscribe fun on(event: SelectAccountEntityEvent) { book = event.model }
    }

    @Test
    fun chooseBookPostsSelection() {
        val (main, list) = openDiary()
        // The route is started from the list fragment, so the intent is queued on the main
        // activity.
        RouteBuilder.from(list).start(SelectHandAccountFragment::class.java)
        val (act, select) = next<SelectHandAccountFragment>(main)
        waitFor("4 books") { select.getViewModel().dataList.size == 4 }
        assertEquals(2, (recycler(select).layoutManager as GridLayoutManager).spanCount)
        click(row(select, 1), R.id.layout_select_book)
        click(row(select, 2), R.id.layout_select_book)
        // The selection holds a single book: picking row 2 after row 1 leaves only index 2
        // selected.
        assertEquals(listOf(false, false, true, false), select.getViewModel().dataList.map { it.select.get() })
        click(row(select, 0), R.id.layout_select_book)
        val (_, add) = next<AddHandAccoutBookFragment>(act)
        // Row 0 opens the book screen for a new book, with no editingEntity.
        assertEquals(null, add.getViewModel().editingEntity)
        // Registered only around the click, so it catches just the event posted by that click,
        // which EventBus delivers before performClick returns.
        val picked = Picked().also { EventBus.getDefault().register(it) }
        select.binding.headerLayout.headerBinding.imgRight.performClick()
        EventBus.getDefault().unregister(picked)
        // The posted book is the selected one at index 2, and the screen finishes.
        assertEquals(books[2].id, picked.book!!.id)
        assertTrue(act.isFinishing)
    }
}
