/*
 * Gives the File for the app's video folder, which is named after the app_name string and sits
 * under the public DCIM directory.
 */
package app.di

import android.content.Context
import android.os.Environment
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 保存视频的文件夹
 */
object  DcimDirFactory : (Scope, ParametersHolder) -> File {
    override fun invoke(scope: Scope, parameters: ParametersHolder): File {
        val context = scope.get<Context>()
        // Only the path is built here, and nothing creates the directory.
        val dcimDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(com.ralteza.cantoneselearningtreasure.R.string.app_name))
        return dcimDir
    }
}
