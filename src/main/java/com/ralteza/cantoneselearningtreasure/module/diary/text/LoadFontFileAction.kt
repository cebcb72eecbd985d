/*
 * Loads a font for the text editor from a URL or a path. It first looks for a cached copy under
 * the activity's directory. If that copy exists and is non-empty, it is stored as the font path
 * and applied on the main thread. Otherwise a progress dialog is prepared, a target file under
 * FontDownloader.saveDir is created, and a download is started that reports to DownloadCallback. A
 * target that already has content, or that can't be created, is handed to the callback's onFinish
 * directly.
 */
package com.ralteza.cantoneselearningtreasure.module.diary.text

import android.os.Bundle
import android.text.TextUtils
import com.ralteza.cantoneselearningtreasure.util.ObjectUtils
import com.ralteza.cantoneselearningtreasure.util.FileUtils
import com.ralteza.cantoneselearningtreasure.dialog.ProgressDialog
import com.ralteza.cantoneselearningtreasure.util.ActivityHelper
import com.ralteza.cantoneselearningtreasure.util.AppLog
import download.DownloadListener
import download.FontDownloader
import java.io.File
import java.io.IOException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 加载字体文件
 */
internal fun AddTextFragment.loadFontFile(fontUrl: Any?) {
    // fontUrl must be a non-null String, or this cast throws.
    val url = fontUrl as String

    if (!ObjectUtils.isNotEmpty(url)) {
        return
    }
    var familyPath: String? = null
    if (url.startsWith("http")) {
        if (FileUtils.createOrExistsDir(ActivityHelper.getDirPath(requireActivity()))) {
            val index = url.lastIndexOf('/') + 1
            if (index == -1) {
                return
            }
            familyPath = url.substring(index)
            AppLog.log("familyPath=>$familyPath")
            val url = ActivityHelper.getDirPath(requireActivity()) + familyPath
            // Only a non-empty cached file counts as loaded. An empty one falls through to the
            // download steps.
            if (File(url).exists() && File(url).length() > 0) {
                AppLog.log("当前字体路径1:${url}")
                viewModel.stateLiveData.value?.fontPath = url
                // setEditTypeface is suspend and changes the EditText, so it runs with
                // selectLoadedFont in a Main-dispatched coroutine.
                lifecycleScope.launch(Dispatchers.Main) {
                    setEditTypeface(url)
                    selectLoadedFont(url)
                }

                return
            }
        } else {

            // If the cache directory can't be created, nothing is loaded and no callback runs.
            return
        }
    } else {
        if (FileUtils.createOrExistsDir(ActivityHelper.getDirPath(requireActivity()))) {
            val index = url.lastIndexOf('/')
            if (index == -1) {
                return
            }
            familyPath = url.substring(index)
            val url = ActivityHelper.getDirPath(requireActivity()) + familyPath
            if (File(url).exists() && File(url).length() > 0) {
                AppLog.log("当前字体路径2:${url}")
                viewModel.stateLiveData.value?.fontPath = url
                lifecycleScope.launch(Dispatchers.Main) {
                    setEditTypeface(url)
                    selectLoadedFont(url)
                }

                return
            }
        } else {
            return
        }
    }
    // The dialog gets a loading message and is stored on the fragment, but nothing here shows it.
    val progressDialog = ProgressDialog()
    val bundle = Bundle()
    bundle.putString("msg","加载中")
    progressDialog.arguments = bundle
    this.progressDialog = progressDialog
    val fontDownload = FontDownloader(activity)
    val callback = DownloadCallback(this)
    // The target is saveDir plus the name with its leading slash. filePath is not set here if the
    // directory fails or the URL has no slash.
    if (FileUtils.createOrExistsDir(FontDownloader.saveDir)) {
        val index = url.lastIndexOf('/')
        if (index != -1) {
            familyPath = url.substring(index)
            fontDownload.filePath =
                    FontDownloader.saveDir + familyPath
        }
    }
    // If filePath is null or empty, nothing starts and the callback is never called.
    if (!TextUtils.isEmpty(fontDownload.filePath)) {
        fontDownload.file = File(fontDownload.filePath!!)
        // An existing non-empty file goes straight to onFinish with no download; an empty one
        // left by an earlier attempt is downloaded again.
        if (!fontDownload.file!!.exists() || fontDownload.file!!.length() == 0L) {
            // created ends true only for an existing regular file, or for a new file made under a
            // usable parent. An IOException leaves it false.
            var created = false
            val file = fontDownload.file
            file?.let {
                if (it.exists()) {
                    created = it.isFile
                } else {
                    val parent = it.parentFile
                    if (parent != null) {
                        // 父目录可用时才创建文件
                        created = if (parent.exists()) {
                            parent.isDirectory
                        } else {
                            parent.mkdirs()
                        }
                        if (created) {
                            created = try {
                                it.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                                false
                            }
                        }
                    }
                }
            }
            if (created) {
                val client = fontDownload.client
                if (client != null) {
                    // The download uses the original url. DownloadListener receives both the
                    // downloader and the callback, and nothing starts when client is null.
                    fontDownload.task = client.download(url)
                    fontDownload.task!!.start(DownloadListener(fontDownload, callback))
                }
            } else {
                // When the file couldn't be created, onFinish is called with the path and no
                // download happens.
                callback.onFinish(fontDownload.filePath)
            }
        } else {
            callback.onFinish(fontDownload.filePath)
        }
    }
}
