package com.bratera.app.feature.search.common.utils.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import com.bratera.app.feature.search.common.extension.logD

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * Calculate the size of a bitmap in bytes.
     */
    private fun calculateBitmapSizeInBytes(width: Int, height: Int, config: Bitmap.Config): Long {
        // Bytes per pixel by config; any config not listed is counted as 4.
        val bytesPerPixel = when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 4
        }
        // Widened to Long before multiplying so the product cannot overflow Int; 4000 x 3000 at 4
        // bytes gives 48,000,000.
        return width.toLong() * height.toLong() * bytesPerPixel
    }

    /**
     * Extension function to calculate the size of a Bitmap in bytes.
     */
    private fun Bitmap.calculateSizeInBytes(): Long {
        val size = calculateBitmapSizeInBytes(width, height, config)

        // Log the bitmap size in different units
        size.logD("Bitmap size: $size bytes")
        size.logD("Bitmap size: ${"%.2f".format(size / 1024.0)} KB")
        size.logD("Bitmap size: ${"%.2f".format(size / (1024.0 * 1024))} MB")

        return size
    }

    /**
     * Downsamples an image file, rotates it by its EXIF orientation plus the given degrees
     * and writes it as a JPEG into a temporary file.
     */
    fun compressAndRotateImage(context: Context, file: File, additionalRotationDegrees: Float = 0f): File? {
        // Stays null unless every step succeeds; any exception, including a failed decode reaching
        // !!, makes the result null.
        var resultFile: File? = null
        try {
            val realPath: String = file.path
            val exif = ExifInterface(realPath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // EXIF rotation plus the extra degrees, e.g. ROTATE_90 with 90 extra gives 180; flip
            // orientations add nothing.
            val rotate = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            } + additionalRotationDegrees

            var options = BitmapFactory.Options().apply {
                // This pass only fills outWidth and outHeight; no bitmap is returned.
                inJustDecodeBounds = true
                inSampleSize = 6
            }

            var stream = FileInputStream(file)
            BitmapFactory.decodeStream(stream, null, options)
            stream.close()

            val reqHeight = 75
            val reqWidth = 75
            var inSampleSize = 1
            val height = options.outHeight
            val width = options.outWidth
            var bitmap: Bitmap?

            while (width / inSampleSize / 2 >= reqWidth && height / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2
            }

            // Fresh options so inJustDecodeBounds is off and real pixels are decoded.
            options = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
            }
            // Reopened because the bounds pass consumed the first stream.
            stream = FileInputStream(file)
            bitmap = BitmapFactory.decodeStream(stream, null, options)
            stream.close()

            if (rotate != 0f) {
                val matrix = Matrix()
                matrix.postRotate(rotate)
                // The rotated copy replaces the decoded bitmap; filter smooths the rotated pixels.
                bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }

            val tempFile = TempStorageManager.tempStorageManagerInstance(context).createTempPictureFile()
            val out = FileOutputStream(tempFile)
            // Quality 100 keeps JPEG loss small; the size drop comes from the sample size.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()

            // Pixels are already upright, so the file is marked normal and viewers do not rotate
            // it again.
            val tempExif = ExifInterface(tempFile.path)
            tempExif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
            tempExif.saveAttributes()

            bitmap.recycle()
            resultFile = tempFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultFile
    }

    /**
     * Downsamples an image file and writes it as a JPEG into a temporary file.
     */
    fun compressImage(context: Context, file: File): File? {
        var resultFile: File? = null
        try {
            var options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                inSampleSize = 6
            }

            var stream = FileInputStream(file)
            BitmapFactory.decodeStream(stream, null, options)
            stream.close()

            val reqHeight = 75
            val reqWidth = 75
            var inSampleSize = 1
            val height = options.outHeight
            val width = options.outWidth

            // Same power-of-two sampling as compressAndRotateImage, but without any EXIF rotation.
            while (width / inSampleSize / 2 >= reqWidth && height / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2
            }

            options = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
            }
            stream = FileInputStream(file)
            val bitmap = BitmapFactory.decodeStream(stream, null, options)
            stream.close()

            val tempFile = TempStorageManager.tempStorageManagerInstance(context).createTempPictureFile()
            FileOutputStream(tempFile).use { out ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            resultFile = tempFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultFile
    }


    /**
     * Converts a Bitmap to a JPEG file and passes it to [onCompleted].
     *
     * This function saves the provided Bitmap as a JPEG file in the app's internal storage, named after the current
     * system time. The compressed and rotated copy is passed on when it could be made, otherwise the saved file.
     */
    fun Bitmap.getFile(context: Context, onCompleted: (File) -> Unit) {
        // The name comes from the current millisecond, and an existing file with that name is
        // overwritten.
        val filename = System.currentTimeMillis().toString() + ".jpg"
        val file = File(context.filesDir, filename)
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        // The whole JPEG is encoded in memory before it is written.
        this.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapdata = bos.toByteArray()
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos?.use {
                it.write(bitmapdata)
                it.flush()
            }

            // Compress and rotate the file
            val compressedFile =
                com.bratera.app.feature.search.common.utils.file.FileUtils.compressAndRotateImage(
                    context, file
                )
            // Falls back to the saved file when compressAndRotateImage returns null. An
            // IOException while writing skips the callback.
            onCompleted(compressedFile ?: file)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * This function checks if the provided file path corresponds to an existing file.
     * It then returns the file size in bytes and logs the size in bytes, kilobytes (KB)
     * and megabytes (MB).
     * If the file does not exist or is not a valid file, it returns -1.
     */
    fun getFileSizeInBytes(filePath: String): Long {
        val file = File(filePath)

        // -1 marks a missing path or a directory, so 0 still means an empty file.
        val size = if (file.exists() && file.isFile) {
            val length = file.length()
            val kilobytes = length / 1024.0
            val megabytes = length / (1024.0 * 1024)

            length.logD("File size: $length bytes")
            length.logD("File size: ${"%.2f".format(kilobytes)} KB")
            length.logD("File size: ${"%.2f".format(megabytes)} MB")
            length
        } else {
            -1L
        }

        return size
    }

}
