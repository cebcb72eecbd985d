package download

/**
 * 下载进度回调。onStart 在发起线程调用，其余在下载线程调用。
 */
interface DownloadListener {
    fun onStart()
    fun onProgress(int: Int)
    fun onFinish(str: String?)
    fun onFailure(str: String?)
}

/**
 * Wraps [listener] for a download into [downloader]'s file: a failed download removes that file,
 * so an empty one is not taken for a saved font next time.
 */
fun DownloadListener(downloader: FontDownloader, listener: DownloadListener): DownloadListener =
    object : DownloadListener by listener {
        override fun onFailure(str: String?) {
            downloader.file?.delete()
            listener.onFailure(str)
        }
    }
