/*
 * Turns a picked video into a compressed file and reports the outcome as a VideoResult. execute
 * picks the trimmed or original URI. compressVideoFromUri then copies the content into a cache
 * file, applies the optional duration limits and starts VideoCompressor on that copy. It waits
 * inside suspendCancellableCoroutine until one listener callback resumes it with success, a size,
 * duration or failure result, or an exception from setup. Every file it creates, both the temp
 * copy and the compressed output, is handed to the injected MediaFileCleanupManager so it can be
 * removed later.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.video

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.core.net.toUri

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager
import com.bratera.app.feature.mediapicker.utils.doesCompressedVideoExceedMaxSize
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMaxDuration
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMinDuration
import com.bratera.app.feature.mediapicker.utils.getVideoSizeFromUri
import com.bratera.app.feature.mediapicker.utils.video_compressor.CompressionListener
import com.bratera.app.feature.mediapicker.utils.video_compressor.VideoCompressor
import com.bratera.app.feature.mediapicker.utils.video_compressor.VideoQuality
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.AppSpecificStorageConfiguration
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.Configuration

import java.io.File
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps no state between calls apart from the injected cleanup manager, which collects the URIs of
 * files written here.
 */
class CompressVideoUseCase @Inject constructor(
    private val cleanupManager: MediaFileCleanupManager
) {

    companion object {
        private const val TAG = "CompressVideoUseCase"
    }

    /**
     * Bridges the callback-based compressor to a suspend call: each exit path resumes the
     * continuation once. Setup errors resume with an exception, so the caller sees a throw instead
     * of a VideoResult.
     */
    private suspend fun compressVideoFromUri(
        context: Context,
        videoUri: Uri,
        option: MediaPickerOption.VideoCompressorOption,
        onProgressCallback: (Float) -> Unit
    ): VideoResult = suspendCancellableCoroutine { continuation ->
        val inputFile = getTempFileFromUri(context, videoUri)
        // A null copy means the source could not be read or was empty, so compression is never
        // started.
        if (inputFile == null) {
            Log.e(TAG, "compressVideoFromUri: Failed to create temp file from URI: $videoUri")
            // isActive guards every resume here because resuming a continuation that has already
            // been resumed or cancelled throws IllegalStateException.
            if (continuation.isActive) {
                continuation.resume(VideoResult.Failure(IllegalStateException("Failed to read video file. The file might be empty or corrupted.")))
            }
            // Leaves the builder block without registering the listener; the continuation has
            // already been resumed with the failure.
            return@suspendCancellableCoroutine
        }
        val inputUri = inputFile.toUri()

        try {
            // Duration limits are optional: a null limit skips its check, and both are checked
            // against the source URI before any compression work.
            option.minDurationMillis?.let { minDuration ->
                if (doesVideoExceedMinDuration(videoUri, context, minDuration)) {
                    if (continuation.isActive) continuation.resume(VideoResult.MinDurationMillisError)
                    return@suspendCancellableCoroutine
                }
            }
            option.maxDurationMillis?.let { maxDuration ->
                if (doesVideoExceedMaxDuration(videoUri, context, maxDuration)) {
                    if (continuation.isActive) continuation.resume(VideoResult.MaxDurationMillisError)
                    return@suspendCancellableCoroutine
                }
            }

            // The when has no else branch, so every Quality value must map to a compressor
            // VideoQuality or the expression does not compile.
            val videoQuality = when (option.quality) {
                MediaPickerOption.VideoCompressorOption.Quality.VeryHigh -> VideoQuality.VERY_HIGH
                MediaPickerOption.VideoCompressorOption.Quality.High -> VideoQuality.HIGH
                MediaPickerOption.VideoCompressorOption.Quality.Medium -> VideoQuality.MEDIUM
                MediaPickerOption.VideoCompressorOption.Quality.Low -> VideoQuality.LOW
                MediaPickerOption.VideoCompressorOption.Quality.VeryLow -> VideoQuality.VERY_LOW
            }
            val videoNames =
                listOf("compressed_video_${System.currentTimeMillis()}") // Unique name per call
            // Bitrate floor checking is off and audio is kept, so only the chosen quality level
            // shapes the output.
            val configuration = Configuration(
                quality = videoQuality,
                isMinBitrateCheckEnabled = false,
                disableAudio = false,
                videoNames = videoNames,
            )

            val compressionListener = object : CompressionListener {
                override fun onProgress(index: Int, percent: Float) {
                    onProgressCallback(percent)
                }

                override fun onStart(index: Int) {
                    Log.d(TAG, "Video compression started for index: $index, URI: $inputUri")
                }

                override fun onSuccess(
                    index: Int,
                    size: Long,
                    path: String?
                ) { // path is the output path
                    Log.d(
                        TAG,
                        "Video compression successful for index: $index, size: $size, path: $path, URI: $inputUri"
                    )
                    // The return inside this let exits onSuccess itself, so a size error stops
                    // before the Success resume below.
                    path?.let { outputPath ->
                        val outputFile = File(outputPath)
                        val outputFileUri = outputFile.toUri()
                        // The output is tracked before the size check, so even an oversized result
                        // is registered for cleanup.
                        cleanupManager.trackFile(outputFileUri)

                        option.maxSizeInKilobytes?.let { maxSize ->
                            if (doesCompressedVideoExceedMaxSize(outputFileUri, context, maxSize)) {
                                // The log converts bytes to kilobytes by integer division, e.g.
                                // 2,560,000 bytes shows as 2500KB.
                                Log.w(
                                    TAG,
                                    "Video size (${outputFile.length() / 1024}KB) exceeds max size (${maxSize}KB)"
                                )
                                if (continuation.isActive) continuation.resume(VideoResult.SizeError)
                                return
                            }
                        }

                        if (continuation.isActive) {
                            continuation.resume(
                                VideoResult.Success(
                                    fileUri = outputFileUri
                                )
                            )
                        }
                    } ?: run {
                        Log.e(TAG, "Video compression reported success but path is null for $inputUri")
                        if (continuation.isActive) continuation.resume(VideoResult.Failure(IllegalStateException("Compression reported success but the output path was null.")))
                    }
                }

                override fun onFailure(
                    index: Int,
                    failureMessage: String
                ) {
                    Log.e(
                        TAG,
                        "Video compression failed for index: $index, message: $failureMessage, URI: $inputUri"
                    )
                    // The size check is repeated here: a failed compression of a source already
                    // over the limit is reported as SizeError, not a generic failure.
                    if (continuation.isActive) {
                        // The size is read from the temp copy; if it cannot be read it counts as
                        // 0, which never exceeds the limit and so falls through to Failure.
                        val videoSize = getVideoSizeFromUri(inputUri, context) ?: 0L
                        option.maxSizeInKilobytes?.let { maxSize ->
                            if (videoSize > (maxSize * 1024).toLong()) {
                                continuation.resume(VideoResult.SizeError)
                                return
                            }
                        }
                        continuation.resume(VideoResult.Failure(RuntimeException("Video compression failed: $failureMessage")))
                    }
                }

                override fun onCancelled(index: Int) {
                    Log.d(TAG, "Video compression cancelled for index: $index, URI: $inputUri")
                    // Cancellation from the compressor is returned as a Failure value carrying the
                    // exception, not thrown, so the caller must inspect the result.
                    if (continuation.isActive) continuation.resume(VideoResult.Failure(CancellationException("Video compression was cancelled.")))
                }
            }

            // start returns without waiting; the coroutine stays suspended until one of the
            // listener callbacks above resumes it.
            VideoCompressor.start(
                context = context,
                uris = listOf(inputUri),
                isStreamable = false,
                appSpecificStorageConfiguration = AppSpecificStorageConfiguration(
                    subFolderName = "my_videos"
                ),
                configureWith = configuration,
                listener = compressionListener
            )

            continuation.invokeOnCancellation {
                // Only logs; no handle is available here to stop the running compression.
                try {
                    Log.d(
                        TAG,
                        "Coroutine cancelled for $inputUri. Attempting to cancel VideoCompressor."
                    )
                } catch (e: Exception) {
                    Log.w(TAG, "Error trying to cancel VideoCompressor job.", e)
                }
            }

        } catch (e: Exception) {
            // Reached when a duration check or starting the compressor throws; the exception is
            // passed on to the awaiting caller.
            Log.e(TAG, "Error setting up video compression for $inputUri", e)
            if (continuation.isActive) continuation.resumeWithException(e)
        }
    }


    /**
     * Copies the URI content into a fixed-name file in the app cache and returns null if the copy
     * is empty or any step throws.
     */
    private fun getTempFileFromUri(context: Context, uri: Uri): File? {
        return try {
            val tempFile = File(context.cacheDir, "input_video.mp4")

            // Copy content to temp file
            context.contentResolver.openInputStream(uri)?.use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            val fileSize = tempFile.length()
            Log.d(TAG, "getTempFileFromUri: Final file size: $fileSize bytes")

            // A zero-length copy is deleted rather than tracked, so only files with content reach
            // the cleanup manager.
            if (fileSize == 0L) {
                Log.e(TAG, "getTempFileFromUri: Temp file is EMPTY!")
                tempFile.delete()
                return null
            }

            cleanupManager.trackFile(tempFile.toUri())
            tempFile

        } catch (e: Exception) {
            Log.e(TAG, "getTempFileFromUri: Error creating temp file from URI: $uri", e)
            null
        }
    }

    suspend fun execute(
        context: Context,
        videoMediaType: Media.Type.Video,
        option: MediaPickerOption.VideoCompressorOption,
        onProgress: (Float) -> Unit
    ): VideoResult?{
        // A trimmed clip, when present, takes priority, so trimming done earlier in the picker is
        // what gets compressed.
        val videoUri = videoMediaType.trimUri ?: videoMediaType.originalUri
        return compressVideoFromUri(context, videoUri, option, onProgress)
    }
}
