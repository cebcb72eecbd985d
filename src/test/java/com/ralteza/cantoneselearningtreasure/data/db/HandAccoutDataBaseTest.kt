/*
 * Exercises the hand-account database through its two DAOs. Books are inserted and read back, then
 * pages are stored under a book and queried by that book's id, and finally rows are updated and
 * deleted. The single test runs inside runBlocking, so each DAO call finishes before the next
 * step, and it closes the database at the end.
 */
package com.ralteza.cantoneselearningtreasure.data.db

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HandAccoutDataBaseTest {

    @Test
    fun bookAndPagesSavedReadUpdatedDeleted() = runBlocking {
        // init is given the Robolectric application before getInstance is called, and both DAOs
        // come from that one instance.
        HandAccoutDataBase.init(RuntimeEnvironment.getApplication())
        val books = HandAccoutDataBase.getInstance().handAccoutDao()
        val pages = HandAccoutDataBase.getInstance().handAccoutDescDao()

        val bookId = books.insert(HandAccoutEntity(null, "ic_hand_account_02", "旅行", "", "2024-01-01"))
        // The second book passes false for isCalmeRix while the first leaves it out. The two
        // asserts below therefore expect the constructor's default to be true and queryAll to
        // return rows in insertion order.
        books.insert(HandAccoutEntity(null, "ic_hand_account_01", "", "", "", false))
        val book = books.queryAll().first()
        assertEquals(bookId, book.id)
        assertEquals(true, books.queryAll()[0].isCalmeRix)
        assertEquals(false, books.queryAll()[1].isCalmeRix)

        // The positional arguments fill every column. The copy and the assert further down show
        // that the fifth is selected and the ninth the page number.
        pages.insert(HandAccoutDescEntity(null, bookId, "第一页", "/p/1.jpg", false, true, "[]", 7L, 3))
        pages.insert(HandAccoutDescEntity(accoutId = bookId, name = "第二页"))
        // A page under a different book id checks that queryByAccountId filters by book, so only
        // the first two names come back.
        pages.insert(HandAccoutDescEntity(accoutId = bookId + 1, name = "别的本"))
        val saved = pages.queryByAccountId(bookId)
        assertEquals(listOf("第一页", "第二页"), saved.map { it.name })
        // Data-class equality compares every field, id included, so the stored row must round-trip
        // all nine values.
        assertEquals(HandAccoutDescEntity(saved[0].id, bookId, "第一页", "/p/1.jpg", false, true, "[]", 7L, 3), saved[0])

        // Setting pageNum to null checks that the column accepts null and that update overwrites
        // the old 3 rather than keeping it.
        pages.update(saved[0].copy(name = "改名", selected = true, pageNum = null))
        book.name = "新本"
        books.update(book)
        assertEquals("新本", books.queryAll()[0].name)
        assertEquals(HandAccoutDescEntity(saved[0].id, bookId, "改名", "/p/1.jpg", true, true, "[]", 7L, null), pages.queryByAccountId(bookId)[0])

        pages.delete(saved[1])
        // Deleting the book does not take its remaining page with it here: the query below still
        // finds the renamed page, and one of the two books is left.
        books.delete(book)
        assertEquals(listOf("改名"), pages.queryByAccountId(bookId).map { it.name })
        assertEquals(1, books.queryAll().size)
        HandAccoutDataBase.getInstance().close()
    }
}
