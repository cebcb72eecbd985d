/*
 * Checks the app's Retrofit APIs and its font download against the content server replacement,
 * started once for the class on a free port. The companion stores the server's base URL both in
 * base and in the app.base.url system property before any RetrofitServiceProvider is built in a
 * test, and it clears the property afterwards. The API tests parse the JSON "data" arrays by hand
 * with Gson and fetch the URLs found in them to check the served bytes. The download tests drive
 * FontDownloader with a listener that records its events and a latch that waits for the end.
 */
package com.ralteza.cantoneselearningtreasure.data.net

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import contentserver.ContentServer
import download.DownloadListener
import download.FontDownloader
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** MyApi/RingApi answered by the content server replacement; fonts fetched by FontDownloader. */
class ContentApiTest {
    /**
     * Gives each test a fresh directory, which JUnit deletes after the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Reads the whole body as a JSON object and returns its "data" array as objects. A non-success
     * Retrofit response has a null body(), so it fails here with a NullPointerException.
     */
    private fun data(body: okhttp3.ResponseBody?) =
        JsonParser.parseString(body!!.string()).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Each group object lists its resources under appResourceVoList. Groups without that key make
     * getAsJsonArray return null, which fails in map.
     */
    private fun JsonObject.items() = getAsJsonArray("appResourceVoList").map { it.asJsonObject }

    @Test
    fun myApiAnswersFromTheData() = runBlocking {
        val api = RetrofitServiceProvider().getMyApi()
        val types = data(api.getAllType("RESOURCE_POOL").body())
        // first throws NoSuchElementException if no type label contains the sticker word, so a
        // missing type fails here and not in a later assert.
        val stickerId = types.first { it["label"].asString.contains("贴纸") }["id"].asLong
        assertTrue(types.any { it["label"].asString.contains("画笔") })

        val stickers = data(api.getSecondsRes(stickerId).body())
        assertTrue(stickers.isNotEmpty() && stickers.all { it.items().isNotEmpty() })
        val png = URL(stickers[0].items()[0]["url"].asString).readBytes()
        // A PNG file starts with byte 0x89 followed by the letters PNG, so bytes 1 to 3 check that
        // the sticker URL serves a real PNG image.
        assertEquals("PNG", String(png, 1, 3))

        val backgrounds = data(api.getTypeNameRes(typeList = "RESOURCE_POOL", tagName = "background").body())
        val bgId = backgrounds[0].items()[0]["resourceInfoId"].asLong
        // Cuts come back in the order header, body, footer. An unknown id such as 999 yields an
        // empty array rather than an error.
        val cuts = data(api.getCutImg(bgId).body()).map { it["name"].asString }
        assertEquals(listOf("header", "body", "footer"), cuts)
        assertTrue(data(api.getCutImg(999).body()).isEmpty())

        val covers = data(api.getCoverList("RESOURCE_POOL").body())
        // Every cover URL must be served from the same base, so the test's server also serves the
        // images.
        assertTrue(covers.isNotEmpty() && covers.all { it["url"].asString.startsWith(base) })

        // getFontListData returns the parsed object itself, not a Response, and the fonts and
        // icons lists must pair one to one.
        val fonts = api.getFontListData()!!
        assertEquals(fonts.fonts!!.size, fonts.icons!!.size)
        assertEquals(base + "font/", fonts.fontPrefix)
    }

    @Test
    fun ringApiPagesByCategory() = runBlocking {
        val api = RetrofitServiceProvider().getRingApi()
        // The first call leaves px at its default. more is 1 while further items remain and 0 on
        // the last page.
        val first = api.getAudioList("243", "YOUR_APP_KEY", pageSize = 5)
        assertEquals(5, first.content.size)
        assertEquals(1, first.more)
        val last = api.getAudioList("243", "YOUR_APP_KEY", px = 2, pageSize = 5)
        // The expected size is derived from the reported total, so the test does not fix the
        // category's item count, only that page px=2 holds what lies beyond the first ten.
        assertEquals(first.total - 10, last.content.size)
        assertEquals(0, last.more)
        // The first four bytes of a RIFF container, such as a WAV file, are the letters RIFF,
        // which shows the audio URL serves such a file.
        assertEquals("RIFF", String(URL(last.content[0].url).readBytes(), 0, 4))
    }

    /** Runs a download the way LoadFontFileAction does; returns the events it reported. */
    private fun download(url: String, file: File): List<String> {
        // The events are recorded as strings: progress values as plain numbers, and finish or
        // failure with their message.
        val events = mutableListOf<String>()
        // The latch is released by either onFinish or onFailure, whichever comes first.
        val done = CountDownLatch(1)
        val downloader = FontDownloader(null)
        downloader.file = file
        // The target file is set before the task is created and started, because the finish event
        // is expected to report that file's path.
        downloader.task = downloader.client!!.download(url)
        downloader.task!!.start(DownloadListener(downloader, object : DownloadListener {
            override fun onStart() { events += "start" }
            override fun onProgress(int: Int) { events += "$int" }
            override fun onFinish(str: String?) { events += "finish $str"; done.countDown() }
            override fun onFailure(str: String?) { events += "failure $str"; done.countDown() }
        }))
        // Fails the test if neither finish nor failure arrives within 10 seconds. Otherwise it
        // returns every event seen so far.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return events
    }

    @Test
    fun fontDownloadsWithProgress() {
        // The file is created empty first, and its final length must equal the number of bytes the
        // server serves for the same URL.
        val file = File(tmp.newFolder("font"), "sans.ttf").apply { createNewFile() }
        val events = download(base + "font/sans.ttf", file)
        assertEquals("start", events.first())
        // The last progress event before finish must be exactly 100.
        assertEquals("100", events[events.size - 2])
        assertEquals("finish ${file.path}", events.last())
        assertEquals(URL(base + "font/sans.ttf").readBytes().size.toLong(), file.length())
    }

    @Test
    fun failedDownloadReportsItsError() {
        // The file exists before the download, so the last assert shows that the failed download
        // removes it.
        val file = File(tmp.root, "missing.ttf").apply { createNewFile() }
        val events = download(base + "font/missing.ttf", file)
        // A 404 produces no progress events at all, only start followed by the failure message.
        assertEquals(listOf("start", "failure HTTP 404"), events)
        assertFalse(file.exists())
    }

    companion object {
        /**
         * Set in startServer before any test runs; it ends with a slash, since paths such as font/
         * are appended to it directly.
         */
        lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server pick a free port, and start returns the base URL for it.
            base = ContentServer.start(0)
            System.setProperty("app.base.url", base)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            ContentServer.stop()
            // Clearing the property keeps later test classes from seeing the URL of a server that
            // has stopped.
            System.clearProperty("app.base.url")
        }
    }
}
