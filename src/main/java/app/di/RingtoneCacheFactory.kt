/*
 * Builds the Media3 SimpleCache that stores ringtones in a "ringtone" folder. Its index goes into
 * the shared StandaloneDatabaseProvider, and least recently used entries are evicted above 1 GiB.
 */
package app.di

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 铃声缓存，最多 1GB
 */
object RingtoneCacheFactory : (Scope, ParametersHolder) -> SimpleCache {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SimpleCache {
        val context = scope.get<Context>()
        val databaseProvider = scope.get<StandaloneDatabaseProvider>()
        // externalCacheDir is null when shared storage is unavailable, so the cache falls back to
        // internal storage.
        val cacheDir = context.externalCacheDir?: context.cacheDir
        // 1024 × 1024 × 1024 = 1,073,741,824 bytes, and the L suffix makes the product a Long.
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(1024L * 1024 * 1024)
        return SimpleCache(File(cacheDir, "ringtone"), cacheEvictor, databaseProvider)
    }
}
