package com.bratera.app.feature.mediapicker.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/** The video's length in milliseconds, or null when it can't be read. */
internal fun Uri.videoDurationMillis(context: Context): Long? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, this)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
    } catch (e: Exception) {
        null
    } finally {
        retriever.release()
    }
}

/** True when the video is longer than [maxDurationMillis]; an unreadable length passes. */
fun Uri.doesVideoExceedMaxDuration(context: Context, maxDurationMillis: Long): Boolean =
    videoDurationMillis(context)?.let { it > maxDurationMillis } ?: false

/** True when the video is shorter than [minDurationMillis]; an unreadable length passes. */
fun Uri.doesVideoExceedMinDuration(context: Context, minDurationMillis: Long): Boolean =
    videoDurationMillis(context)?.let { it < minDurationMillis } ?: false

@JvmName("videoExceedsMaxDuration")
fun doesVideoExceedMaxDuration(uri: Uri, context: Context, maxDurationMillis: Long): Boolean =
    uri.doesVideoExceedMaxDuration(context, maxDurationMillis)

@JvmName("videoExceedsMinDuration")
fun doesVideoExceedMinDuration(uri: Uri, context: Context, minDurationMillis: Long): Boolean =
    uri.doesVideoExceedMinDuration(context, minDurationMillis)
