/*
 * Downloads a URL into a file on OkHttp's worker thread. FontDownloader holds the target file and
 * a folder shared by all instances. Client turns a URL into a Task that wraps one OkHttp call, and
 * Task.start reports the start, progress, finish or failure to a DownloadListener. The target file
 * is read when the response arrives, so it must be set before then.
 */
package download

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 字体下载：client.download(url) 得到 task，task.start(listener) 把地址内容写入 file。
 * saveDir 为字体目录，由构造时的 activity 决定。
 */
class FontDownloader(activity: Activity?) {

    var filePath: String? = null
    var file: File? = null
    val client: Client? = Client()
    var task: Task? = null

    init {
        // saveDir lives in the companion, so each construction with an activity sets it for every
        // instance; a null activity keeps the previous value.
        activity?.let { saveDir = File(it.filesDir, "font").path }
    }

    inner class Client {
        private val http = OkHttpClient()

        /**
         * Each download builds a new Call. An OkHttp call can be enqueued only once, so one Task
         * supports a single start.
         */
        fun download(url: String) = Task(http.newCall(Request.Builder().url(url).build()))
    }

    inner class Task(private val call: Call) {

        fun start(listener: DownloadListener) {
            listener.onStart()
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener.onFailure(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Reads file at response time, not at the moment start was called.
                    val target = file ?: File("")
                    try {
                        // use closes the response on every path, including the early return for a
                        // failed status.
                        response.use {
                            if (!it.isSuccessful) {
                                // A non-success status is reported as, for example, "HTTP 404",
                                // and no file is opened.
                                listener.onFailure("HTTP ${it.code()}")
                                return
                            }
                            val body = it.body()!!
                            val total = body.contentLength()
                            var done = 0L
                            val buffer = ByteArray(8192)
                            body.byteStream().use { input ->
                                target.outputStream().use { output ->
                                    while (true) {
                                        val n = input.read(buffer)
                                        if (n < 0) break
                                        output.write(buffer, 0, n)
                                        done += n
                                        // Skipped when the server sends no length (contentLength
                                        // is -1). With a length, 4096 of 16384 bytes reports 25.
                                        if (total > 0) listener.onProgress((done * 100 / total).toInt())
                                    }
                                }
                            }
                        }
                    } catch (e: IOException) {
                        listener.onFailure(e.message)
                        return
                    }
                    // Reached only after both streams are closed and no IOException occurred, so
                    // the path passed to onFinish names a complete file.
                    listener.onFinish(target.path)
                }
            })
        }
    }

    companion object {
        var saveDir: String? = null
    }
}
