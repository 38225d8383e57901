/*
 * Produces a preview bitmap for a media Uri by picking a strategy from the URI scheme and falling
 * back through alternatives when one throws. For content URIs on API 29 and above it tries
 * ContentResolver.loadThumbnail, then the MediaStore video thumbnail for the parsed ID, then a
 * frame decoded by MediaMetadataRetriever; older APIs skip the first step. File URIs try the raw
 * path before the context-based retriever, and any other scheme goes straight to the retriever.
 * Each attempt's exception is caught, so when nothing works the caller gets null instead of an
 * exception.
 */
package com.bratera.feature.uploader.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size

 suspend fun getThumbnailBitmap(uri: Uri, context: Context): Bitmap? {
    // A null scheme matches neither literal and lands in the else branch.
    return when (uri.scheme) {
        "content" -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // API 29 and above
                try {
                    val contentResolver: ContentResolver = context.contentResolver
                    // Asks for a thumbnail bounded near 100 by 100 pixels.
                    contentResolver.loadThumbnail(uri, Size(100, 100), null)
                } catch (e: Exception) {
                    // parseId throws NumberFormatException when the last path segment is not
                    // numeric, which moves control on to the retriever.
                    try {
                        // Try using video file ID
                        val videoId = ContentUris.parseId(uri)
                        // If this returns null without throwing, that null is the result and the
                        // retriever is not tried.
                        MediaStore.Video.Thumbnails.getThumbnail(
                            context.contentResolver,
                            videoId,
                            MediaStore.Video.Thumbnails.MINI_KIND,
                            null
                        )
                    } catch (e2: Exception) {
                        try {
                            // Fallback to MediaMetadataRetriever
                            MediaMetadataRetriever().use { retriever ->
                                retriever.setDataSource(context, uri)
                                // use closes the retriever even when setDataSource or decoding
                                // throws; that works here because the retriever is AutoCloseable
                                // on API 29 and above.
                                retriever.getFrameAtTime()
                            }
                        } catch (e3: Exception) {
                            null
                        }
                    }
                }
            } else {
                // API 28 and below
                try {
                    // Get video ID from URI
                    val videoId = ContentUris.parseId(uri)
                    // Use deprecated method for older APIs
                    MediaStore.Video.Thumbnails.getThumbnail(
                        context.contentResolver,
                        videoId,
                        MediaStore.Video.Thumbnails.MINI_KIND,
                        null
                    )
                } catch (e: Exception) {
                    try {
                        // Fallback to MediaMetadataRetriever
                        val retriever = MediaMetadataRetriever()
                        // Without use on older APIs, release is called explicitly in finally.
                        try {
                            retriever.setDataSource(context, uri)
                            retriever.getFrameAtTime()
                        } finally {
                            // Runs even when setDataSource throws, and the exception still reaches
                            // the outer catch, which turns it into null.
                            retriever.release()
                        }
                    } catch (e2: Exception) {
                        null
                    }
                }
            }
        }
        "file" -> {
            try {
                val retriever = MediaMetadataRetriever()
                try {
                    // An invalid or missing path throws, sending control to the context-based
                    // attempt.
                    retriever.setDataSource(uri.path)
                    retriever.getFrameAtTime()
                } finally {
                    retriever.release()
                }
            } catch (e: Exception) {
                try {
                    // Try with context as fallback
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(context, uri)
                        retriever.getFrameAtTime()
                    } finally {
                        retriever.release()
                    }
                } catch (e2: Exception) {
                    null
                }
            }
        }
        else -> {
            // No scheme-specific path exists here, so one retriever attempt decides between a
            // frame and null.
            try {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(context, uri)
                    retriever.getFrameAtTime()
                } finally {
                    retriever.release()
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
