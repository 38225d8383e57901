package com.bratera.app.uikit.compose.video.cache

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * The one on-disk cache of played media (a folder may hold only one cache), dropping the least
 * recently used files past [MAX_BYTES].
 */
object VideoCache {
    private const val MAX_BYTES = 100L * 1024 * 1024
    private var cache: SimpleCache? = null

    @Synchronized
    fun get(context: Context): Cache = cache ?: SimpleCache(
        File(context.applicationContext.cacheDir, "media"),
        LeastRecentlyUsedCacheEvictor(MAX_BYTES),
        ExoDatabaseProvider(context.applicationContext),
    ).also { cache = it }
}
