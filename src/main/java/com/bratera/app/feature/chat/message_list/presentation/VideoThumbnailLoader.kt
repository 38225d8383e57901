package com.bratera.app.feature.chat.message_list.presentation

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns a frame near the start of the video, or null for a blank path or any failure.
 */
internal suspend fun loadVideoThumbnail(
    videoPath: String,
    width: Int,
    height: Int
): Bitmap? =
    suspendCancellableCoroutine { cont ->
        val retriever = MediaMetadataRetriever()
        try {
            if (videoPath.isBlank()) {
                cont.resume(null)
                return@suspendCancellableCoroutine
            }

            when {
                // Remote URLs also get a User-Agent header; content, file and plain paths use the
                // same single-argument call.
                videoPath.startsWith("http://") || videoPath.startsWith("https://") -> {
                    retriever.setDataSource(videoPath, mapOf("User-Agent" to "ExoPlayer"))
                }
                videoPath.startsWith("content://") || videoPath.startsWith("file://") -> {
                    retriever.setDataSource(videoPath)
                }
                else -> {
                    retriever.setDataSource(videoPath)
                }
            }

            cont.resume(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Scaled frames need API 27; older devices get an unscaled frame at 1
                    // microsecond.
                    retriever.getScaledFrameAtTime(
                        1L,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                        width,
                        height
                    )
                } else {
                    retriever.getFrameAtTime(1L)
                }
            )
        } catch (e: Exception) {
            cont.resume(null)
        } finally {
            // Release runs on every path, including the blank-path return; a failure here is only
            // printed.
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
