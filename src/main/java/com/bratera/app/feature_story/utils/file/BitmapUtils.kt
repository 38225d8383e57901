/*
 * Loads an image from a Uri at a bounded size, corrects its EXIF rotation, and turns it into a
 * blurred, darkened bitmap the size of the display. In getBlurredWallpaper, getBitmapFromUri
 * decodes the image with a sample size from calculateInSize, rotates it through
 * rotateImageIfRequired and limits both sides to 2000 px. scaleCenterCrop then fills the screen
 * before a RenderScript blur and a black overlay. rotateImageIfRequired is public and opens the
 * Uri again to read EXIF.
 */
package com.bratera.app.feature_story.utils.file

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import kotlin.math.roundToInt

object BitmapUtils {

    @Suppress("DEPRECATION")
    private fun calculateInSize(options: BitmapFactory.Options, reqWidth: Int = 2000, reqHeight: Int = 2000): Int {
        // Example for a 4000x3000 image: both ratios round to 2 and 12,000,000 / 4 is within the
        // 8,000,000 cap, so the result is 2. A thin 5000x500 image gives a height ratio of 0, and
        // the loop raises it to 1 because dividing by zero gives infinity.
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            // The smaller ratio is taken, so the side that is closer to the limit sets the sample
            // size.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            // Keep growing the sample size until the decoded image has at most twice the requested pixels
            val totalPixels = (width * height).toFloat()
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap)
                inSampleSize++
        }
        return inSampleSize
    }

    private fun getBitmapFromUri(context: Context, selectedImage: Uri): Bitmap {
        val options = BitmapFactory.Options()
        // This first pass fills only the width and height into options; it uses up the stream, so
        // the Uri is opened again for the real decode.
        options.inJustDecodeBounds = true
        val inputStream = context.contentResolver.openInputStream(selectedImage)
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream!!.close()
        options.inSampleSize = calculateInSize(options)
        options.inJustDecodeBounds = false
        var bmp = context.contentResolver.openInputStream(selectedImage).use {
            BitmapFactory.decodeStream(it, null, options)
        }
        // The EXIF data is read from the Uri again because the decoded bitmap does not keep it.
        bmp = rotateImageIfRequired(context, bmp, selectedImage)
        // Both branches give 2000, so the longer side is scaled down to 2000 px.
        if (bmp!!.height > 2000 || bmp.width > 2000) {
            val max: Float = if (bmp.height > bmp.width) {
                2000f
            } else {
                2000f
            }
            // If scaling fails, the rotated bitmap is returned at its full decoded size.
            try {
                bmp = scaleDown(bmp, max)
            }
            catch (ignore: Exception) {
            }
        }
        return bmp!!
    }

    /**
     * The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
     */
    private fun rotateImage(img: Bitmap?, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(img!!, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    /**
     * The larger scale makes the image cover the whole target, and the overflow is split evenly.
     * Example: a 1000x2000 source into a 1080x1920 target scales by 1.08 to 1080x2160 with top at
     * -120, so 120 px are cut from the top and from the bottom.
     */
    private fun scaleCenterCrop(source: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height
        val xScale = newWidth.toFloat() / sourceWidth
        val yScale = newHeight.toFloat() / sourceHeight
        val scale = max(xScale, yScale)

        val scaledWidth = scale * sourceWidth
        val scaledHeight = scale * sourceHeight
        val left = (newWidth - scaledWidth) / 2
        val top = (newHeight - scaledHeight) / 2
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        val dest = Bitmap.createBitmap(newWidth, newHeight, source.config)
        val canvas = Canvas(dest)
        canvas.drawBitmap(source, null, targetRect, null)
        return dest
    }

    /**
     * The smaller ratio makes both sides fit. Example: 3000x2400 with a limit of 2000 gives a
     * ratio of about 0.667 and a 2000x1600 result.
     */
    private fun scaleDown(realImage: Bitmap, maxImageSize: Float, filter: Boolean = false): Bitmap {
        val ratio = (maxImageSize / realImage.width).coerceAtMost(maxImageSize / realImage.height)
        val width = (ratio * realImage.width).roundToInt()
        val height = (ratio * realImage.height).roundToInt()
        return Bitmap.createScaledBitmap(realImage, width, height, filter)
    }

    /**
     * Returns null when any step throws, including a failed decode or a failed RenderScript call.
     */
    fun getBlurredWallpaper(
        context: Context,
        uri: Uri,
        transparencyBlur: Int
    ): Bitmap? {
        try {
            val sourceBitmap = getBitmapFromUri(context, uri)
            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            val mBitmap = scaleCenterCrop(sourceBitmap, height, width)
            val mPaint = Paint()
            mPaint.flags = Paint.FILTER_BITMAP_FLAG
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(mBitmap, 0f, 0f, mPaint)

            val renderScript = RenderScript.create(context)
            val blurScript =
                ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            // mBitmap already has the display size, so the output allocation matches the bitmap it
            // is copied into.
            val inAlloc = Allocation.createFromBitmap(renderScript, mBitmap)
            val outAlloc =
                Allocation.createTyped(renderScript, inAlloc.type)
            // 25 is the largest radius that ScriptIntrinsicBlur accepts.
            blurScript.setRadius(25f)
            blurScript.setInput(inAlloc)
            blurScript.forEach(outAlloc)
            outAlloc.copyTo(bitmap)
            // The native RenderScript objects are released only after the blurred pixels have been
            // copied out.
            inAlloc.destroy()
            outAlloc.destroy()
            blurScript.destroy()
            renderScript.destroy()

            val overlayCanvas = Canvas(bitmap)
            // transparencyBlur is the alpha of the black layer: 0 leaves the blur as it is and 255
            // makes it fully black.
            overlayCanvas.drawARGB(transparencyBlur, 0, 0, 0)
            return bitmap
        } catch (e: Exception) {
            return null
        }
    }

    @SuppressLint("Recycle")
    @Throws(IOException::class)
    fun rotateImageIfRequired(context: Context, img: Bitmap?, selectedImage: Uri): Bitmap? {
        var rotatedImg: Bitmap? = img
        val input: InputStream? = context.contentResolver.openInputStream(selectedImage)
        // Above API 23, EXIF is read from the stream; on older versions the Uri's path is used as
        // a file path.
        val ei: ExifInterface? = if (Build.VERSION.SDK_INT > 23) {
            ExifInterface(input!!)
        } else {
            ExifInterface(selectedImage.path!!)
        }
        input?.close()
        val orientation = ei!!.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Only the three rotations are handled; any other orientation, including mirrored ones,
        // returns the image unchanged.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotatedImg = rotateImage(img, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotatedImg = rotateImage(img, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotatedImg = rotateImage(img, 270)
            }
        }
        return rotatedImg
    }

}
