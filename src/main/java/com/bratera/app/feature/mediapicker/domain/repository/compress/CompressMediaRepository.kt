/*
 * Compresses one picked media item and reports the outcome as a CompressResult. It dispatches on
 * whether the item is an image or a video and runs the matching compression use case, forwarding
 * the caller's progress callback. Size, duration and resolution limits from the picker option are
 * turned into localized messages for the user. For images, a failed compression falls back to the
 * original-file use case, whose result is mapped the same way. Exceptions raised along the way are
 * logged and returned as Failure instead of propagating.
 */
package com.bratera.app.feature.mediapicker.domain.repository.compress

import android.content.Context
import android.util.Log
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.CompressImageUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.ImageResult
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.OriginalImageFileUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.CompressVideoUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.VideoResult
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import java.util.Locale
import javax.inject.Inject

class CompressMediaRepository @Inject constructor(
    private val compressImageUseCase: CompressImageUseCase,
    private val originalImageFileUseCase: OriginalImageFileUseCase,
    private val compressVideoUseCase: CompressVideoUseCase
) {

    companion object {
        private const val TAG = "CompressMediaUseCase"
    }

    /**
     * Builds the image size error text. Limits of 1024 KB or more are shown in megabytes with one
     * decimal, and smaller ones in whole kilobytes. For example, 1536 becomes "1.5" in the
     * megabyte string, while 500.7 becomes "500" in the kilobyte string because toInt truncates.
     */
    private fun getReadableImageLimitMessage(context: Context, maxSizeInKb: Float): String {
        return if (maxSizeInKb >= 1024) {
            val megabytes = maxSizeInKb / 1024
            // Locale.US keeps the decimal separator a period whatever the device locale, so 1.5
            // never renders as "1,5".
            val formatted = String.format(Locale.US, "%.1f", megabytes)
            context.getString(R.string.image_size_error_megabyte, formatted)
        } else {
            context.getString(R.string.image_size_error_kilobyte, maxSizeInKb.toInt().toString())
        }
    }

    /**
     * Follows the same rule as the image message but uses the video strings; for example, 2048 KB
     * becomes "2.0" in the megabyte string.
     */
    private fun getReadableVideoLimitMessage(context: Context, maxSizeInKb: Float): String {
        return if (maxSizeInKb >= 1024) {
            val megabytes = maxSizeInKb / 1024
            val formatted = String.format(Locale.US, "%.1f", megabytes)
            context.getString(R.string.video_size_error_megabyte, formatted)
        } else {
            context.getString(R.string.video_size_error_kilobyte, maxSizeInKb.toInt().toString())
        }
    }

    /**
     * Progress is passed straight to the compression use case. Exceptions thrown inside the try
     * block become Failure instead of reaching the caller.
     */
    suspend fun compressMedia(
        context: Context,
        media: Media,
        option: MediaPickerOption,
        onProgress: (Float) -> Unit
    ): CompressResult {
        // Progress is reported as zero before any branch runs, so the caller sees a reset even
        // when the result turns out to be an error.
        onProgress(0f)
        return try {
            when (val type = media.type) {
                is Media.Type.Image -> {
                    Log.d(TAG, "Compressing image for media ID: ${media.id}")
                    when (val result = compressImageUseCase.execute(
                        context = context,
                        imageMedia = type,
                        option = option.imageCompressorOption,
                        onProgress = onProgress
                    )) {

                        is ImageResult.Success -> {
                            CompressResult.Success(
                                fileUri = result.fileUri
                            )
                        }

                        is ImageResult.SizeError -> {
                            // The !! on the limit means a SizeError with no configured maximum
                            // throws a NullPointerException, which the outer catch returns as
                            // Failure.
                            CompressResult.OptionError(
                                errorMessage = getReadableImageLimitMessage(
                                    context,
                                    option.imageCompressorOption.maxSizeInKilobytes!!
                                )
                            )
                        }
                        is ImageResult.Failure -> {
                            // If compression fails, the original image is tried with the same
                            // option. Its result shadows the earlier one, so a Failure here
                            // carries the fallback's throwable, not the compressor's.
                            when (val result = originalImageFileUseCase.execute(
                                context = context,
                                imageMediaType = type,
                                option = option.imageCompressorOption
                            )) {
                                is ImageResult.Success -> {
                                    CompressResult.Success(
                                        fileUri = result.fileUri
                                    )
                                }
                                is ImageResult.SizeError -> {
                                    CompressResult.OptionError(
                                        errorMessage = getReadableImageLimitMessage(
                                            context,
                                            option.imageCompressorOption.maxSizeInKilobytes!!
                                        )
                                    )
                                }
                                is ImageResult.Failure -> {
                                    CompressResult.Failure(
                                        throwable = result.throwable
                                    )
                                }
                                is ImageResult.MaxResolutionError -> {
                                    // A resolution error is only mapped to a message when it comes
                                    // from the original-file path.
                                    CompressResult.OptionError(
                                        errorMessage = context.getString(R.string.image_resolution_error)
                                    )
                                }
                            }
                        }

                        else -> {
                            // Any compressor result not matched above, such as MaxResolutionError,
                            // ends up here as a generic failure with no user-facing message.
                            CompressResult.Failure(
                                throwable = Exception("Unknown error")
                            )
                        }
                    }
                }
                is Media.Type.Video -> {
                    Log.d(TAG, "Compressing video for media ID: ${media.id}")
                    // The video result is nullable, which is why the when below has an explicit
                    // null branch in addition to the VideoResult cases.
                    when (val result = compressVideoUseCase.execute(
                        context = context,
                        videoMediaType = type,
                        option = option.videoCompressorOption,
                        onProgress = onProgress
                    )) {
                        is VideoResult.Success -> {
                            CompressResult.Success(
                                fileUri = result.fileUri
                            )
                        }
                        is VideoResult.SizeError -> {
                            CompressResult.OptionError(
                                errorMessage = getReadableVideoLimitMessage(
                                    context,
                                    option.videoCompressorOption.maxSizeInKilobytes!!
                                )
                            )
                        }
                        is VideoResult.MaxDurationMillisError -> {
                            // The limit is shown in seconds by dividing the millisecond value by
                            // 1000, so 30000 becomes "30". A missing limit throws through !! and
                            // is caught below.
                            CompressResult.OptionError(
                                errorMessage = context.getString(
                                    R.string.video_max_duration_error,
                                    (option.videoCompressorOption.maxDurationMillis!! / 1000).toString()
                                )
                            )
                        }
                        is VideoResult.MinDurationMillisError -> {
                            // The minimum duration is converted to seconds the same way, so 3000
                            // becomes "3".
                            CompressResult.OptionError(
                                errorMessage = context.getString(
                                    R.string.video_min_duration_error,
                                    (option.videoCompressorOption.minDurationMillis!! / 1000).toString()
                                )
                            )
                        }
                        is VideoResult.Failure -> {
                            CompressResult.Failure(
                                throwable = result.throwable
                            )
                        }
                        // A null result is turned into a Failure with an explanatory exception, so
                        // callers always receive a CompressResult.
                        null -> CompressResult.Failure(
                            throwable = IllegalStateException("Video compression gave no result.")
                        )

                    }
                }
            }
        } catch (e: Exception) {
            // This catches exceptions thrown by the use cases, by the !! limit lookups and by
            // string formatting, and logs each one before wrapping it.
            Log.e(TAG, "Error compressing media", e)
            CompressResult.Failure(e)
        }
    }
}
