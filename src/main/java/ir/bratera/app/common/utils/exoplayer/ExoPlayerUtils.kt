/*
 * Downloads an HLS master playlist in the background and passes to a callback the bandwidth of the
 * first stream variant at or above a minimum. It passes 0 when there is no match, no URL, no app
 * coroutine scope, or a download or parse failure.
 */
package ir.bratera.app.common.utils.exoplayer

import android.net.Uri
import ir.bratera.app.App
import java.net.URL
import kotlinx.coroutines.async

class ExoPlayerUtils {

    companion object {
        fun getBandWidthFromHlsUrl(url: String?, bandWidthCondition:Long,done: (Long) -> Unit) {
            // Without the app's coroutine scope no download is tried, and 0 is reported at once.
            if (App.mInstance?.coroutineScope != null) {
                if (url == null) {
                    done(0)
                    return
                }
                try {
                    val hlsUri = Uri.parse(url)
                    // done runs inside the launched coroutine, so it may be called after this
                    // method has returned.
                    App.mInstance!!.coroutineScope.async {
                        val masterPlaylistContent = try {
                            URL(hlsUri.toString()).readBytes().toString(Charsets.UTF_8)
                        } catch (e: Exception) {
                            ""
                        }
                        // Reports the first stream variant whose bandwidth meets the condition
                        masterPlaylistContent.lines().forEach { line ->
                            if (line.startsWith("#EXT-X-STREAM-INF")) {
                                // For a line such as
                                // "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=800000", splitting on
                                // commas finds "BANDWIDTH=800000", which gives 800000.
                                val bandwidthValue =
                                    line.split(",").firstOrNull { it.startsWith("BANDWIDTH=") }
                                        ?.removePrefix("BANDWIDTH=")
                                        ?.toLongOrNull()

                                bandwidthValue?.let {
                                    if (bandwidthValue >= bandWidthCondition) {
                                        done(bandwidthValue)
                                        // Leaving the coroutine here makes done run once, with the
                                        // first match only.
                                        return@async
                                    }
                                }
                            }
                        }
                        // This is also reached when the download failed, because the content is
                        // then empty and has no lines to match.
                        done(0)
                    }
                } catch (e: Exception) {
                    done(0)
                }
            } else done(0)
        }
    }
}
