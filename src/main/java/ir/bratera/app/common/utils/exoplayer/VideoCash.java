/*
 * Supplies a single ExoPlayer disk cache for video. getInstance keeps the first Context it
 * receives. getSimpleCash lazily creates the evictor, the database provider and the SimpleCache in
 * that order and returns the same objects on later calls. These objects are static, so all callers
 * share one cache.
 */
package ir.bratera.app.common.utils.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCash {
    /**
     * 90 * 1024 * 1024 = 94,371,840 bytes; past this size the evictor removes the least recently
     * used content.
     */
    private static Long exoPlayerCacheSize = 90 * 1024 * 1024L;
    private static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    private static ExoDatabaseProvider exoDatabaseProvider;
    private static SimpleCache simpleCache;
    private static VideoCash instance;
    private Context context;

    private VideoCash(Context context) {
        this.context = context;
    }

    public static VideoCash getInstance(Context context) {
        // Later calls ignore their context argument and return the instance built with the first
        // one.
        if (instance == null) {
            instance = new VideoCash(context);
        }
        return instance;
    }

    public SimpleCache getSimpleCash() {
        if (leastRecentlyUsedCacheEvictor == null)
            leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize);
        if (exoDatabaseProvider == null)
            exoDatabaseProvider = new ExoDatabaseProvider(context);
        // SimpleCache locks its folder, so building a second one over the same directory fails;
        // the null check keeps it to one.
        if (simpleCache == null) {
            // Stored in a "video" folder inside the app's cache directory.
            File cacheDirectory = new File(context.getCacheDir(), "video");
            simpleCache = new SimpleCache(cacheDirectory, leastRecentlyUsedCacheEvictor, exoDatabaseProvider);
        }
        return simpleCache;

    }
}
