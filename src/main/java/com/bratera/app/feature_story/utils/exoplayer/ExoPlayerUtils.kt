/*
 * Looks up an HLS variant bandwidth in a master playlist, using a minimum bitrate taken from the
 * "video_config" feature flag. getBandWidthFromHlsUrl parses the flag JSON with the helper's Gson
 * and falls back to VideoConfig.defaultConfig() when that yields nothing. It then reads the
 * playlist on the IO dispatcher, in a scope held by this singleton. The result reaches the done
 * callback on that dispatcher's thread, or directly as 0 when the url is null.
 */
package com.bratera.app.feature_story.utils.exoplayer

import android.net.Uri
import com.bratera.app.common.IODispatcher
import com.bratera.app.feature_story.preview.presenetation.featureflag.VideoConfig
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Singleton
class ExoPlayerUtils @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) {

    private val coroutineScope = CoroutineScope(ioDispatcher)

    fun getBandWidthFromHlsUrl(url: String?, done: (bandWidth: Long) -> Unit) {
        val videoConfigFlag =
            featureFlagHelper.growthBookSDK.getFeature("video_config")
        val videoConfigJSON =
            if (videoConfigFlag != null && videoConfigFlag.value != null) videoConfigFlag.value.toString() else null

        var videoConfig: VideoConfig? = null
        try {
            videoConfig =
                featureFlagHelper.gson.fromJson<VideoConfig?>(
                    videoConfigJSON,
                    object : TypeToken<VideoConfig?>() {}.type
                )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        val minBitrate = (videoConfig ?: VideoConfig.defaultConfig()).minBitrate

        // A null url reports 0 at once, without reading the playlist.
        if (url == null) {
            done(0)
            return
        }

        try {
            val hlsUri: Uri = Uri.parse(url)
            coroutineScope.async {
                val manifestContent: String = try {
                    // Any read failure leaves the manifest empty, and an empty manifest has no
                    // tagged lines, so the loop ends in done(0).
                    URL(hlsUri.toString()).readText()
                } catch (e: Exception) {
                    ""
                }
                val lines: List<String> = manifestContent.lines()

                // Reports the first variant stream whose bandwidth reaches the configured minimum
                for (line in lines) {
                    if (line.contains("#EXT-X-STREAM-INF")) {
                        // For example, "#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=1280x720"
                        // yields "1280000". The first comma field containing "BANDWIDTH=" wins, so
                        // an AVERAGE-BANDWIDTH field placed earlier supplies the value.
                        val bandwidthMatch: String =
                            line.split(",").firstOrNull { it.contains("BANDWIDTH=") } ?: continue

                        val bandwidth: Long = bandwidthMatch.substringAfter("BANDWIDTH=")
                            .toLongOrNull()
                            ?: continue

                        // Variants are taken in playlist order. With minBitrate 800000 and
                        // variants 500000 then 1280000, the result is 1280000, even if a later
                        // variant is closer to the minimum.
                        if (bandwidth >= minBitrate) {
                            done(bandwidth)
                            return@async
                        }
                    }
                }
                // No variant reaching the minimum also reports 0.
                done(0)

            }
        } catch (e: Exception) {
            // This handles failures before the coroutine starts; errors from the download are
            // handled inside the block.
            done(0)
        }
    }
}
