package com.bratera.app.feature.webivew.webview.presentation.webViewSlice.cach

import java.io.File

/**
 * Supplies the feature flag, retry and cleanup used by WebViewCacheSliceImpl.
 */
interface WebViewCacheViewModelSlice {

    /**
     * used to indicate that this feature is available for use
     * */
    fun isFeatureActive(): Boolean

    fun clearCacheCoroutine()

    suspend fun <T> retryWithBackoff(
        maxAttempts: Int = 5,
        initialDelayMillis: Long = 500,
        factor: Double = 2.0,
        jitter: Boolean = true,
        block: () -> T?
    ): T?

    fun cleanUpOldCacheFiles(
        maxAgeMillis: Long = 7L * 24 * 60 * 60 * 1000, // 7 days default
        cacheDir: File
    )
}
