/*
 * Groups the Media3 storage definitions into one Koin module. A shared database provider backs the
 * ringtone cache, and string qualifiers tell apart the definitions whose types could otherwise be
 * confused.
 */
package app.di

import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * 缓存、下载目录及配置
 */
object VideoCacheModules {

     /**
      * This qualifier keys the ringtone SimpleCache itself, not a directory File.
      */
     val cacheDirQualifier = StringQualifier("VIDEO_CACHE_DIR")
     /**
      * This qualifier keys the File of the DCIM video folder.
      */
     val downloadDirQualifier = StringQualifier("VIDEO_DOWNLOAD_DIR")

    /**
     * Media3's UnstableApi opt-in is needed to touch these cache classes.
     */
    @UnstableApi
    val videoCacheModule = module {
        VideoCacheModule(this)
    }

    private object VideoCacheModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.apply {
                // This is a single, so RingtoneCacheFactory and any other cache get the same
                // database provider.
                single { StandaloneDatabaseProviderFactory(this, it) }
                // Media3 lets only one SimpleCache use a folder at a time, so this must stay a
                // single.
                single(cacheDirQualifier) { RingtoneCacheFactory(this, it) }
                single(downloadDirQualifier) { DcimDirFactory(this, it) }
                // A factory call runs on every get, but Android still returns the cached
                // preferences object.
                factory { ConfigPreferencesFactory(this, it) }
            }
        }
    }
}
