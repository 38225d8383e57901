/*
 * Makes a downsampled, rotation-corrected JPEG copy of an image file in the temp storage folder,
 * and checks file extensions for video types. compressImage first reads the image bounds, then
 * picks a power-of-two sample size and decodes the image. It rotates the result through
 * BitmapUtils.rotateImageIfRequired and writes it to a new file from TempStorageManager. Any
 * exception makes it return null.
 */
package com.bratera.app.feature_story.utils.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    fun compressImage(context: Context, file: File): File? {
        try {
            var out: FileOutputStream
            val reqWidth = 75
            val reqHeight = 75
            var inputStream: FileInputStream
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()

            // Largest power-of-two scale that keeps both sides at or above the required size
            var scale = 1
            // Example for 1200x900: the halves stay at or above 75 up to a scale of 8, where 75
            // and 56 stop the loop. The decode then gives about 150x112.
            while (options.outWidth / scale / 2 >= reqWidth &&
                options.outHeight / scale / 2 >= reqHeight
            ) scale *= 2

            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = scale
            inputStream = FileInputStream(file)
            var selectedBitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions)
            inputStream.close()

            val selectedFileUri = Uri.fromFile(file)

            selectedBitmap = BitmapUtils.rotateImageIfRequired(context, selectedBitmap, selectedFileUri)
            val compressedFile: File = TempStorageManager.tempStorageManagerInstance(context)
                .createTempPictureFile()
            out = FileOutputStream(compressedFile)
            // Quality 100 means the size is reduced only by the sampling.
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            return compressedFile
        }
        catch (e: Exception) {
            return null
        }
    }

    /**
     * The match is exact and case-sensitive and expects no leading dot, so "MP4" or ".mp4" returns
     * false.
     */
    fun isVideo(fileExt: String): Boolean {
        return (fileExt == "mpeg"
                || fileExt == "mpg"
                || fileExt == "mp4"
                || fileExt == "m4v"
                || fileExt == "mov"
                || fileExt == "3gp"
                || fileExt == "3gpp"
                || fileExt == "3g2"
                || fileExt == "3gpp2"
                || fileExt == "mkv"
                || fileExt == "webm"
                || fileExt == "ts"
                || fileExt == "avi")
    }
}
