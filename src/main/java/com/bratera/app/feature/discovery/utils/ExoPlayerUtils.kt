/*
 * Finds a bitrate for HLS playback by reading a remote master playlist. The minimum comes from the
 * "video_config" feature flag parsed with Gson, or from VideoConfig.defaultConfig() when the flag
 * is missing or malformed. The fetch and scan run in a coroutine on the injected scope. The answer
 * returns only through the done callback, where 0 means no usable value.
 */
package com.bratera.app.feature.discovery.utils

import android.net.Uri
import com.bratera.app.feature.discovery.presentation.featureflag.VideoConfig
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Singleton
class ExoPlayerUtils @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Reads the HLS master playlist and passes the first variant bandwidth that is at least
     * the configured minimum bitrate to [done].
     */
    fun getBandWidthFromHlsUrl(url: String?, done: (Long) -> Unit) {
        var flagModel: VideoConfig? = null
        val feature = featureFlagHelper.growthBookSDK.getFeature("video_config")
        if (feature != null && feature.value != null) {
            try {
                // Malformed JSON leaves flagModel null, so the default config below applies.
                flagModel = featureFlagHelper.gson.fromJson(feature.value.toString(), VideoConfig::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        if (flagModel == null)
            flagModel = VideoConfig.defaultConfig()

        val bandWidth = flagModel.minBitrate

        // A null URL reports 0 at once on the caller's thread, with no coroutine started.
        if (url == null) {
            done.invoke(0)
            return
        }

        try {
            val uri: Uri = Uri.parse(url)
            // The returned Deferred is not kept, so done is the only way a result comes back.
            coroutineScope.async {
                var result = 0L
                try {
                    val hlsUrl = URL(uri.toString())
                    val masterPlaylist = String(hlsUrl.readBytes())
                    val lines = masterPlaylist.lines()
                    for (line in lines) {
                        // Takes the first variant, in playlist order, that meets the minimum: with
                        // a minimum of 800000 and variants 500000 then 1200000, the result is
                        // 1200000. With no match the result stays 0.
                        if (line.startsWith("#EXT-X-STREAM-INF")) {
                            // The "BANDWIDTH=" prefix does not match AVERAGE-BANDWIDTH, and a
                            // non-numeric value gives null, so that line is skipped.
                            val bandwidth = line.split(",").find { it.startsWith("BANDWIDTH=") }
                                ?.removePrefix("BANDWIDTH=")?.toLongOrNull()
                            if (bandwidth != null && bandwidth >= bandWidth) {
                                result = bandwidth;
                                break;
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any network or read failure reports 0.
                    result = 0L
                }
                done.invoke(result)
            }
        } catch (e: Exception) {
            done.invoke(0)
        }

    }
}
