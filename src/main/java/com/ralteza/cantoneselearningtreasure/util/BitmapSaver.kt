package com.ralteza.cantoneselearningtreasure.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapSaver {
    /** Writes a PNG (keeping transparency) to filePath, creating its folder. A write error is printed. */
    fun save(context: Context, bitmap: Bitmap, filePath: String) {
        val file = File(filePath)
        file.parentFile?.mkdirs()
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
