/*
 * Builds storage paths: the external storage root, the app's external pictures folder (falling
 * back to its internal files folder when that is unavailable), and an internal "font" folder that
 * ends with a separator.
 */
package com.ralteza.cantoneselearningtreasure.util

import android.app.Activity
import android.os.Environment
import java.io.File

/** 保存文件夹 */
class ActivityHelper(activity: Activity) {
    companion object {
        val rootPath: String
            get() = Environment.getExternalStorageDirectory().absolutePath

        /** 图片保存目录 */
        fun getSaveDir(activity: Activity): String =
            (activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir).absolutePath

        /** 字体目录 (FontDownloader.saveDir), ends with the separator */
        fun getDirPath(activity: Activity): String =
            File(activity.filesDir, "font").absolutePath + File.separator
    }
}
