/*
 * Cleans up the WebView disk cache on a background coroutine scope, driven by the remote
 * "web_view_config" flag. cleanUpOldCacheFiles parses that flag. When its cleanup version is above
 * the stored one, it wipes the whole directory and saves the new version; otherwise it deletes
 * only stale ".cache" files. isFeatureActive reads the same flag, and retryWithBackoff reruns a
 * block on the I/O dispatcher with growing pauses. Once clearCacheCoroutine has run, later cleanup
 * calls launch nothing.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice.cach

import android.util.Log
import com.bratera.app.common.features.WebViewConfig
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewCacheViewModelSliceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val featureFlagHelper: FeatureFlagHelper,
    private val settingPref: SettingPreferences
) : WebViewCacheViewModelSlice {


    /**
     * Nullable so clearCacheCoroutine can drop it; the safe-call launch below then silently skips
     * the cleanup.
     */
    private var cacheScope: CoroutineScope? = CoroutineScope(ioDispatcher)

    @Suppress("NestedBlockDepth")
    override fun cleanUpOldCacheFiles(maxAgeMillis: Long, cacheDir: File) {
        cacheScope?.launch {
            if (!cacheDir.exists()) {
                return@launch
            }
            // Reads the web view config feature flag, falling back to null on missing or malformed values
            val feature = featureFlagHelper.growthBookSDK.getFeature("web_view_config")
            val featureValue = feature?.value
            val config: WebViewConfig? = if (featureValue != null) {
                try {
                    featureFlagHelper.gson.fromJson<WebViewConfig>(
                        featureValue.toString(),
                        object : TypeToken<WebViewConfig>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // A missing flag or bad JSON falls back to the default WebViewConfig values.
            val currentConfigCacheVersion = (config ?: WebViewConfig()).cache.cleanupCacheVersion

            if (currentConfigCacheVersion > settingPref.getWebViewCacheVersion().cacheVersion) {
                // The version is saved before deleting, so a failed wipe is not retried on the
                // next run.
                settingPref.setWebViewCacheVersion(currentConfigCacheVersion)
                cacheDir.deleteRecursively() // Clears all cache files
                // The folder is recreated so later cache writes still find it.
                cacheDir.mkdirs()
            } else {
                val currentTime = System.currentTimeMillis()
                // listFiles gives null when the path is not a directory or cannot be read, so
                // nothing is deleted; only top-level files are checked. With maxAgeMillis of one
                // hour, a ".cache" file last modified two hours ago is deleted.
                cacheDir.listFiles()?.forEach { file ->
                    if (file.name.endsWith(".cache") && (currentTime - file.lastModified() > maxAgeMillis)) {
                        Log.d("ASERGTQEW", "result: ${file.delete()}\t\tfile name: ${file.name}")
                    }
                }
            }
        }
    }

    override fun clearCacheCoroutine() {
        cacheScope?.cancel()
        cacheScope = null
    }

    override fun isFeatureActive(): Boolean {
        // Reads the web view config feature flag, falling back to null on missing or malformed values
        val feature = featureFlagHelper.growthBookSDK.getFeature("web_view_config")
        val featureValue = feature?.value
        val config: WebViewConfig? = if (featureValue != null) {
            try {
                featureFlagHelper.gson.fromJson<WebViewConfig>(
                    featureValue.toString(),
                    object : TypeToken<WebViewConfig>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // Reports whether native caching is on, using the same fallback as the cleanup.
        return (config ?: WebViewConfig()).cache.activeNativeCache
    }

    override suspend fun <T> retryWithBackoff(
        maxAttempts: Int,
        initialDelayMillis: Long,
        factor: Double,
        jitter: Boolean,
        block: () -> T?
    ): T? = withContext(ioDispatcher) {
        var currentDelay = initialDelayMillis
        repeat(maxAttempts) {
            try {
                // Any returned value, null included, ends the retries; only a thrown exception
                // leads to another attempt.
                return@withContext block()
            } catch (e: Exception) {
                e.printStackTrace()
                // The last attempt returns null at once without waiting.
                if (it == maxAttempts - 1) return@withContext null
                val jitterMillis = if (jitter) (0..250).random() else 0 // Add up to 250ms jitter
                delay(currentDelay + jitterMillis)
                // With 1000 ms and factor 2, the waits are 1000, 2000, 4000 ms and so on, up to
                // 30000. The jitter is added to each wait but never carried into the next delay.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(30000) // Cap at 30s
            }
        }
        // Reached only when maxAttempts is zero or negative, so block never runs.
        return@withContext null
    }
}
