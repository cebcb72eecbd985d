package com.ralteza.cantoneselearningtreasure.util

import java.io.File

object FileUtils {
    /** true when the folder exists or was made; false for an empty path or a file in its place */
    fun createOrExistsDir(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile
}
