package com.bratera.app.feature.mediapicker.domain.usecase.compress.image

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.graphics.toArgb
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlin.math.min

class CompressImageUseCase @Inject constructor(
    private val cleanupManager: MediaFileCleanupManager
) {
    /**
     * Calculates the sample size (power of 2) to decode a Bitmap and reduce its dimensions,
     * while ensuring the decoded Bitmap is still at least as large as the requested dimensions.
     *
     * This method is optimized to find the largest possible `inSampleSize` that still
     * results in a bitmap at least as large as `reqWidth` and `reqHeight`.
     * Using `inSampleSize` is crucial for memory optimization when dealing with large images,
     * as it avoids loading the full image into memory before scaling.
     *
     * For example, if `options.outWidth = 4000`, `options.outHeight = 3000`, `reqWidth = 1000`, `reqHeight = 1000`:
     * It would calculate `inSampleSize` to be 2, resulting in a decoded bitmap of 2000x1500,
     * which is then scaled down further.
     *
     * @param options The BitmapFactory.Options object containing the original image dimensions.
     * @param reqWidth The target width for the Bitmap.
     * @param reqHeight The target height for the Bitmap.
     * @return The calculated `inSampleSize` to be assigned to `BitmapFactory.Options.inSampleSize`.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1

        // An image already within both limits keeps a sample size of 1 and is decoded at full
        // size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // The loop doubles only while both halved dimensions still reach their targets, so the
            // decoded bitmap stays at least as large as requested on both axes. For example,
            // 4000x3000 against 1000x1000 stops at 2 because 1500/2 is below 1000.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        Log.d(
            TAG, "Original WxH: ${width}x${height}, Req WxH: ${reqWidth}x${reqHeight}, inSampleSize: $inSampleSize"
        )
        return inSampleSize
    }

    private suspend fun compressCroppedBitmap(
        context: Context,
        croppedBitmap: Bitmap,
        rotationDegrees: Float, // Rotation to apply to this croppedBitmap
        option: MediaPickerOption.ImageCompressorOption,
        onProgress: (Float) -> Unit = {}
    ): ImageResult {
        val bitmapToSave: Bitmap
        var rotatedTempBitmap: Bitmap? = null
        try {
            // Zero and any multiple of 360 (including negatives) skip the copy and save
            // croppedBitmap as is.
            if (rotationDegrees == 0f || rotationDegrees % 360f == 0f) {
                bitmapToSave = croppedBitmap
            } else {
                Log.d(TAG, "Applying rotation ($rotationDegrees degrees) to cropped bitmap.")
                val matrix = Matrix().apply { postRotate(rotationDegrees) }
                rotatedTempBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.width, croppedBitmap.height, matrix, true)
                bitmapToSave = rotatedTempBitmap
            }
            return processAndSaveBitmap(context, bitmapToSave, option, sourceTagForFileName = "bitmap", onProgress)
        } catch (e: Throwable) {
            Log.e(TAG, "Error compressing cropped bitmap", e)
            return ImageResult.Failure(e)
        } finally {
            // If rotatedTempBitmap was created and is different from croppedBitmap, it's a temporary one
            if (rotatedTempBitmap != null && !rotatedTempBitmap.isRecycled && rotatedTempBitmap != croppedBitmap) {
                rotatedTempBitmap.recycle()
            }
        }
    }

    /**
     * Loads an image from URI, calculates sample size based on options, rotates, scales,
     * and optionally converts to square.
     * Applies both manual rotation (from parameter) and EXIF orientation.
     *
     * The output image is a JPEG saved to the app's cache directory.
     *
     * @param context The application context.
     * @param imageUri The URI of the image to load.
     * @param rotationDegrees Rotation in degrees to apply to the image.
     * @param option Configuration for image compression and processing.
     * @return An [ImageResult] indicating success (with the output URI) or failure (with an exception).
     */
    private suspend fun compressImageFromUri(
        context: Context,
        imageUri: Uri,
        rotationDegrees: Float,
        option: MediaPickerOption.ImageCompressorOption,
        onProgress: (Float) -> Unit = {}
    ): ImageResult {
        var tempFileForExif: File? = null
        var inputStream: InputStream? = null // Keep track to close, ensuring not null before close
        var originalBitmap: Bitmap? = null
        try {
            // 1. Decode bitmap bounds to get original dimensions
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // The bounds pass uses up this stream and content streams cannot be rewound, so the
            // pixel decode opens a second one.
            var boundsInputStream = context.contentResolver.openInputStream(imageUri)
                ?: return ImageResult.Failure(FileNotFoundException("Cannot open stream to read bounds: $imageUri"))
            boundsInputStream.use { BitmapFactory.decodeStream(it, null, options) }

            // A bounds decode that cannot parse the data leaves outWidth/outHeight at -1, so this
            // rejects unreadable input before any pixels are allocated.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                Log.e(TAG, "Failed to decode image bounds for $imageUri. outWidth/outHeight are invalid.")
                return ImageResult.Failure(IllegalArgumentException("Invalid image bounds decoded for URI: $imageUri"))
            }

            // 2. Calculate inSampleSize and decode bitmap
            val finalDecodeOptions = BitmapFactory.Options()
            // Sampling only reduces by powers of two and keeps the result at or above the limits,
            // so scaleBitmap in processAndSaveBitmap still does the final fit.
            finalDecodeOptions.inSampleSize = calculateInSampleSize(
                options, // The options containing original dimensions (inJustDecodeBounds = true)
                option.maxResolutionSize.width,
                option.maxResolutionSize.height
            )
            finalDecodeOptions.inJustDecodeBounds = false // Now decode the actual pixels

            val imageInputStream = context.contentResolver.openInputStream(imageUri)
                ?: return ImageResult.Failure(FileNotFoundException("File not found for actual decoding: $imageUri"))
            // Keeping the stream in the outer variable lets finally close it on the early returns
            // before the explicit close below. A second close on an already closed stream has no
            // effect.
            inputStream = imageInputStream // Assign to the outer inputStream for finally block

            originalBitmap = BitmapFactory.decodeStream(imageInputStream, null, finalDecodeOptions)
                ?: return ImageResult.Failure(IllegalArgumentException("Could not decode bitmap from URI with inSampleSize."))

            Log.d(
                TAG, "Loaded bitmap from URI. Initial dims: ${originalBitmap.width}x${originalBitmap.height}, " +
                        "inSampleSize: ${finalDecodeOptions.inSampleSize}"
            )
            imageInputStream.close() // Close as soon as we are done with it


            // 5. Apply rotation from parameter (if any)
            var manuallyRotatedBitmap: Bitmap = originalBitmap
            if (rotationDegrees != 0f && rotationDegrees % 360f != 0f) {
                Log.d(TAG, "Applying manual rotation ($rotationDegrees degrees) to bitmap.")
                val matrix = Matrix().apply { postRotate(rotationDegrees) }
                manuallyRotatedBitmap = Bitmap.createBitmap(
                    originalBitmap,
                    0,
                    0,
                    originalBitmap.width,
                    originalBitmap.height,
                    matrix,
                    true
                )
                if (manuallyRotatedBitmap != originalBitmap && !originalBitmap.isRecycled) {
                    originalBitmap.recycle() // Recycle intermediate bitmap
                }
                // Pointing originalBitmap at the rotated copy keeps finally able to recycle it if
                // reading EXIF or later steps throw.
                originalBitmap = manuallyRotatedBitmap // Track the rotated bitmap for cleanup
                Log.d(
                    TAG,
                    "Applied manual rotation. New dims: ${manuallyRotatedBitmap.width}x${manuallyRotatedBitmap.height}"
                )
            }

            // 6. Apply EXIF orientation for URI sources
            val exif = getExifInterface(context, imageUri) { tempFileForExif = it }
            val exifOrientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            var finalOrientedBitmap = manuallyRotatedBitmap // Start with the manually rotated one

            // A null orientation (EXIF unreadable), NORMAL or UNDEFINED leaves the bitmap
            // unchanged.
            if (exifOrientation != null && exifOrientation != ExifInterface.ORIENTATION_NORMAL && exifOrientation != ExifInterface.ORIENTATION_UNDEFINED) {
                finalOrientedBitmap = rotateBitmap(manuallyRotatedBitmap, exifOrientation)
                // rotateBitmap returns its input when it cannot or need not rotate, so the
                // intermediate is recycled only when a new bitmap came back.
                if (finalOrientedBitmap != manuallyRotatedBitmap && !manuallyRotatedBitmap.isRecycled) {
                    manuallyRotatedBitmap.recycle() // Recycle intermediate bitmap
                }
                Log.d(
                    TAG,
                    "Applied EXIF rotation. New dims: ${finalOrientedBitmap.width}x${finalOrientedBitmap.height}"
                )
            }
            // After this, finally recycles the bitmap handed to processAndSaveBitmap, which never
            // recycles its input. Earlier intermediates were already recycled above.
            originalBitmap = finalOrientedBitmap // Update originalBitmap to the fully rotated one for cleanup

            return processAndSaveBitmap(context, finalOrientedBitmap, option, sourceTagForFileName = "uri", onProgress = onProgress)
        } catch (e: Throwable) {
            Log.e(TAG, "Error compressing from URI", e)
            return ImageResult.Failure(e)
        } finally {
            inputStream?.close() // Ensure it's closed if not already
            if (originalBitmap != null && !originalBitmap.isRecycled) {
                originalBitmap.recycle()
            }
            // The temp file exists only when pre-N EXIF reading had to copy a non-file URI into
            // the cache directory.
            tempFileForExif?.delete()
        }
    }

    /**
     * Attempts to get an ExifInterface instance for the given URI.
     * It can handle content://, file://, and other URIs where direct path access
     * might not be available but input streams can be opened.
     * If a temporary file is created for EXIF reading, it's reported via the callback.
     *
     * @param context The application context.
     * @param imageUri The URI of the image.
     * @param onTempFileCreated Callback invoked if a temporary file was created for EXIF reading.
     * @return ExifInterface instance or null if EXIF data cannot be read.
     */
    private fun getExifInterface(context: Context, imageUri: Uri, onTempFileCreated: (File) -> Unit): ExifInterface? {
        return try {
            // ExifInterface can read from an InputStream only from API 24. Older versions need a
            // file path, hence the copy into a temp file below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.contentResolver.openInputStream(imageUri)?.use { ExifInterface(it) }
            } else {
                val scheme = imageUri.scheme
                if (ContentResolver.SCHEME_FILE.equals(scheme, ignoreCase = true) && imageUri.path != null) {
                    imageUri.path?.let { ExifInterface(it) }
                } else {
                    context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
                        val tempFile: File = File.createTempFile("exif_temp_", ".tmp", context.cacheDir)
                        // The file is reported before the copy, so it is still deleted by the
                        // caller if copying or parsing throws.
                        onTempFileCreated(tempFile) // Report the created temp file
                        FileOutputStream(tempFile).use { fos -> inputStream.copyTo(fos) }
                        ExifInterface(tempFile.absolutePath)
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "Could not read EXIF metadata from URI: $imageUri", e)
            null
        }
    }

    /**
     * Creates a new square bitmap by placing the input bitmap in the center of a colored canvas.
     * The size of the square is determined by the largest dimension (width or height) of the input bitmap.
     *
     * @param inputBitmap The original bitmap to be centered.
     * @param backgroundColor The color to fill the canvas outside the original bitmap area.
     * @return A new square [Bitmap].
     */
    private fun makeSquareBitmap(inputBitmap: Bitmap, backgroundColor: Int): Bitmap {
        val size = maxOf(inputBitmap.width, inputBitmap.height)
        val squareBitmap = Bitmap.createBitmap(size, size, inputBitmap.config)
        val canvas = Canvas(squareBitmap)
        canvas.drawColor(backgroundColor)
        // The offsets center the bitmap. For example, 800x600 gives size 800, left 0 and top 100,
        // and the 100-pixel bands are filled with backgroundColor.
        val left = ((size - inputBitmap.width) / 2f)
        val top = ((size - inputBitmap.height) / 2f)
        canvas.drawBitmap(inputBitmap, left, top, null)
        return squareBitmap
    }

    /**
     * Processes a bitmap by scaling, optionally converting to square, compressing it to JPEG,
     * and saving it to the app's cache directory.
     * This is a common utility function used by both `compressImageFromUri` and `compressCroppedBitmap`.
     *
     * @param context The application context.
     * @param bitmapToProcess The bitmap to process (already cropped and/or rotated as needed).
     * @param option Configuration for image compression and processing.
     * @param sourceTagForFileName A tag (e.g., "uri" or "bitmap") to be used in the output file name.
     * @return An [ImageResult] indicating success or failure.
     */
    private suspend fun processAndSaveBitmap(
        context: Context,
        bitmapToProcess: Bitmap,
        option: MediaPickerOption.ImageCompressorOption,
        sourceTagForFileName: String,
        onProgress: (Float) -> Unit = {}
    ): ImageResult {
        val outputStream = ByteArrayOutputStream()
        var tempScaledBitmap: Bitmap? = null // To manage recycling of intermediate bitmaps
        var squareBitmap: Bitmap? = null     // To manage recycling
        try {
            // Progress is reported only as 10 at the start and 100 on success. Failures and
            // SizeError never report 100.
            onProgress(10f)
            Log.d(TAG, "Processing bitmap ($sourceTagForFileName). Initial dims: ${bitmapToProcess.width}x${bitmapToProcess.height}")
            // 1. Scale bitmap to fit max dimensions
            val scaledBitmap = scaleBitmap(bitmapToProcess, option.maxResolutionSize.width, option.maxResolutionSize.height)
            // scaleBitmap returns its input when no scaling is done, and only a newly created
            // bitmap is marked for recycling so the caller's bitmap is left alone.
            if (scaledBitmap != bitmapToProcess) {
                tempScaledBitmap = scaledBitmap // Mark for recycling if it's a new bitmap
            }
            Log.d(
                TAG,
                "Scaled bitmap dimensions ($sourceTagForFileName): ${scaledBitmap.width}x${scaledBitmap.height}"
            )

            // 2. Convert to square if option.isSquare is true AND bitmap is not already square.
            val finalBitmap: Bitmap = if (option.isSquare) {
                if (scaledBitmap.width != scaledBitmap.height) {
                    Log.d(TAG, "Square output requested. Converting to square format.")
                    val createdSquare = makeSquareBitmap(
                        scaledBitmap,
                        option.backgroundColor ?: BrateraTheme.colorScheme.whiteSurface.toArgb()
                    )
                    squareBitmap = createdSquare // Mark for recycling
                    // Recycling the scaled intermediate as soon as the square copy exists lowers
                    // peak memory. Setting it to null keeps finally from touching it again.
                    if (scaledBitmap == tempScaledBitmap) { // scaledBitmap was an intermediate one and squareBitmap is new
                        tempScaledBitmap?.recycle()
                        tempScaledBitmap = null // Don't try to recycle again
                    }
                    Log.d(
                        TAG,
                        "Converted to square bitmap. New dims: ${createdSquare.width}x${createdSquare.height}"
                    )
                    createdSquare
                } else {
                    Log.d(TAG, "Bitmap is already square, and square output was requested. No change to canvas needed for aspect ratio.")
                    scaledBitmap // Use scaledBitmap directly
                }
            } else {
                scaledBitmap // Use scaledBitmap directly if square output is not requested.
            }

            // 3. Compress the final bitmap to JPEG.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, option.quality, outputStream)
            Log.d(
                TAG,
                "Compression ($sourceTagForFileName): quality=${option.quality}, size=${outputStream.size() / 1024}KB"
            )

            // Kilobytes become bytes as 1024 per unit, so 500 becomes 512000.
            val maxSizeInBytes = option.maxSizeInKilobytes?.let { (it * 1024).toLong() }
            // Oversized output returns SizeError without writing a file. Compression is not
            // retried at a lower quality.
            if (maxSizeInBytes != null && outputStream.size() > maxSizeInBytes) {
                Log.w(TAG, "SizeError ($sourceTagForFileName): Actual size ${outputStream.size() / 1024}KB > Max allowed ${maxSizeInBytes / 1024}KB")
                return ImageResult.SizeError
            }

            // 5. Save the compressed image to the app's cache directory.
            val fileName = "compressed_${sourceTagForFileName}_${System.currentTimeMillis()}.jpg"
            val outputFile = File(context.cacheDir, fileName)
            FileOutputStream(outputFile).use { fos ->
                fos.write(outputStream.toByteArray())
            }
            val outputUri = Uri.fromFile(outputFile) // Consider FileProvider.getUriForFile() for robustness
            // The output file is registered with cleanupManager so it can be deleted later.
            cleanupManager.trackFile(outputUri)
            Log.i(
                TAG,
                "Compression successful ($sourceTagForFileName): URI $outputUri, quality ${option.quality}, size ${outputStream.size() / 1024}KB"
            )
            onProgress(100f)
            return ImageResult.Success(outputUri)
        } catch (e: Throwable) {
            Log.e(TAG, "Error in processAndSaveBitmap ($sourceTagForFileName)", e)
            return ImageResult.Failure(e)
        } finally { // Recycle intermediate bitmaps
            outputStream.close()
            squareBitmap?.let { if(!it.isRecycled) it.recycle() }
            // bitmapToProcess is never recycled here because either the caller recycles it or it
            // belongs to the caller.
            tempScaledBitmap?.let { if(!it.isRecycled) it.recycle() }
            // bitmapToProcess is not recycled here; its lifecycle is managed by the caller
        }
    }

    /**
     * Rotates a bitmap according to the EXIF orientation value or by a specific degree.
     * If orientationOrDegrees is an Int (EXIF constant), it rotates/flips accordingly.
     * If orientationOrDegrees is a Float (degrees), it rotates the bitmap by that amount.
     *
     * @param sourceBitmap The bitmap to be rotated.
     * @param orientationOrDegrees The EXIF orientation constant (Integer) or rotation degrees (Float).
     * @return The rotated [Bitmap]. If rotation fails or is not needed, the original bitmap is returned.
     */
    private fun rotateBitmap(sourceBitmap: Bitmap, orientationOrDegrees: Any): Bitmap {
        // A recycled bitmap is returned untouched, so callers comparing the result with their
        // input skip recycling it again.
        if (sourceBitmap.isRecycled) {
            Log.e(TAG, "Attempted to rotate an already recycled bitmap.")
            return sourceBitmap // Return original if recycled to avoid crash
        }
        val matrix = Matrix()
        when (orientationOrDegrees) {
            is Int -> { // EXIF Orientation
                when (orientationOrDegrees) {
                    ExifInterface.ORIENTATION_NORMAL -> return sourceBitmap // No rotation needed
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                    // preScale puts the flip before the rotation whatever the call order, so
                    // TRANSPOSE and TRANSVERSE below mirror first and then rotate.
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.preScale(-1f, 1f) // Flip horizontally
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.preScale(1f, -1f) // Flip vertically
                    ExifInterface.ORIENTATION_TRANSPOSE -> { // Flip horizontally and rotate 270
                        matrix.preScale(-1f, 1f)
                        matrix.postRotate(270f)
                    }
                    ExifInterface.ORIENTATION_TRANSVERSE -> { // Flip horizontally and rotate 90
                        matrix.preScale(-1f, 1f)
                        matrix.postRotate(90f)
                    }

                    else -> return sourceBitmap // ORIENTATION_UNDEFINED or unknown, no rotation
                }
            }

            is Float -> { // Degrees of rotation
                // Check for 0 or multiple of 360, no rotation needed
                if (orientationOrDegrees == 0f || orientationOrDegrees % 360f == 0f) {
                    return sourceBitmap
                }
                matrix.postRotate(orientationOrDegrees)
            }

            else -> {
                return sourceBitmap // Unsupported type
            }
        }

        // filter = true smooths pixels when the matrix is not a plain 90-degree step. On
        // OutOfMemoryError the unrotated bitmap is returned and processing continues.
        return try {
            Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "OutOfMemoryError while rotating bitmap. Returning original bitmap.", e)
            sourceBitmap // Return original bitmap if rotation fails
        }
    }

    /**
     * Scales a bitmap to fit within the given maximum width and height while maintaining its aspect ratio.
     * If the original bitmap's dimensions are already smaller than or equal to the max dimensions,
     * no scaling is performed, and the original bitmap is returned.
     *
     * @param sourceBitmap The bitmap to be scaled.
     * @param maxWidth The maximum width for the scaled bitmap.
     * @param maxHeight The maximum height for the scaled bitmap.
     * @return The scaled [Bitmap]. If scaling is not needed or fails, the original bitmap is returned.
     */
    private fun scaleBitmap(sourceBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (sourceBitmap.isRecycled) {
            Log.e(TAG, "Attempted to scale an already recycled bitmap.")
            return sourceBitmap // Return original if recycled
        }
        if (sourceBitmap.width <= maxWidth && sourceBitmap.height <= maxHeight) {
            Log.d(TAG, "Bitmap is already within max dimensions. No scaling needed.")
            return sourceBitmap // Already within bounds
        }

        // The smaller ratio keeps the aspect ratio while fitting both limits. For example,
        // 4000x3000 into 1000x1000 gives min(0.25, 0.333) = 0.25 and a size of 1000x750.
        val ratio = min(
            maxWidth.toFloat() / sourceBitmap.width,
            maxHeight.toFloat() / sourceBitmap.height
        ).coerceAtLeast(0.001f) // Ensure ratio is not zero or negative, though unlikely

        // Truncation can round a thin side down to 0, so each side is kept at a minimum of 1.
        val newWidth = (sourceBitmap.width * ratio).toInt().coerceAtLeast(1) // Ensure width is at least 1
        val newHeight = (sourceBitmap.height * ratio).toInt().coerceAtLeast(1) // Ensure height is at least 1

        // Truncation can give back the original size, and that case returns the input instead of
        // copying it.
        if (newWidth == sourceBitmap.width && newHeight == sourceBitmap.height) {
            Log.d(TAG, "Calculated new dimensions are same as original after ratio. No scaling needed.")
            return sourceBitmap
        }
        Log.d(TAG, "Scaling bitmap from ${sourceBitmap.width}x${sourceBitmap.height} to ${newWidth}x${newHeight}")
        // On OutOfMemoryError the unscaled bitmap is returned, so the saved image may exceed
        // maxResolutionSize.
        return try {
            Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true)
        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "OutOfMemoryError during bitmap scaling. Returning original bitmap.", e)
            sourceBitmap // Return original bitmap if scaling fails
        }
    }

    /**
     * Executes the image compression process based on the provided [Media.Type.Image].
     * If `imageMedia.cropBitmap` is set, that bitmap is used directly for compression.
     * Otherwise, the image is loaded from `imageMedia.originalUri`.
     * Applies `imageMedia.rotationDegrees` if present.
     *
     * @param context The application context.
     * @param imageMedia The data class containing details about the image media, including a pre-cropped Bitmap or originalUri and rotation.
     * @param option Configuration for image compression and processing.
     * @return An [ImageResult] indicating success (with the output URI) or failure (with an exception).
     */
    suspend fun execute(
        context: Context,
        imageMedia: Media.Type.Image,
        option: MediaPickerOption.ImageCompressorOption,
        onProgress: (Float) -> Unit
    ): ImageResult {
        // A cropped bitmap takes precedence and originalUri is then not read. A null rotation
        // counts as 0 degrees.
        return if (imageMedia.cropBitmap != null) {
            compressCroppedBitmap(context, imageMedia.cropBitmap, imageMedia.rotationDegrees ?: 0f, option, onProgress)
        } else {
            compressImageFromUri(context, imageMedia.originalUri, imageMedia.rotationDegrees ?: 0f, option, onProgress)
        }
    }

    companion object {
        private const val TAG = "CompressImageUseCase"
    }
}
