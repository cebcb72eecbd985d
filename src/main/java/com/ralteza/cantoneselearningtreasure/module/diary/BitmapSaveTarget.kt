/*
 * Receives a bitmap loaded by Glide and writes it as a full-quality JPEG into the download
 * directory provided by Koin. It then registers the file with the media store and the media
 * scanner and shows a toast. The file name comes from the last path segment of the image address.
 * An IOException while writing or inserting is only printed, so the user sees no toast in that
 * case.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.di.VideoCacheModules
import org.koin.android.ext.android.get
import com.ralteza.cantoneselearningtreasure.util.toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

// 位图保存目标类
class BitmapSaveTarget(
    private val fragment: LookPhotoFragment,
    private val imageUrl: String
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        bitmap: Bitmap, transition: Transition<in Bitmap>?
    ) {
        val activity = fragment.requireActivity()
        // 文件名取地址最后一段
        val imageArr = Pattern.compile("/").split(imageUrl)
        val distName = if (imageArr.isNotEmpty()) {
            imageArr[imageArr.size - 1]
        } else null
        val dir = fragment.get<File>(VideoCacheModules.downloadDirQualifier)
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the parent directories must already
            // exist.
            dir.mkdir()
        }
        val file = File(dir, distName)
        val fileName = file.absolutePath
        try {
            FileOutputStream(fileName).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            // The media store entry uses distName as its title, and the scan broadcast makes the
            // gallery index the saved file.
            MediaStore.Images.Media.insertImage(
                activity.contentResolver,
                file.absolutePath, distName, null
            )
            val uri = Uri.fromFile(file)
            activity.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri
                )
            )
            fragment.toast("已保存至本地相册")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing to release here, because the bitmap is only used inside onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
