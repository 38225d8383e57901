/*
 * Provides helpers for the story feature: a file upload body that reports percent progress, the
 * mapping of a saved view's size, rotation and position from the screen it was recorded on to this
 * device's display, and toast shortcuts. convertToThisPhone applies the rotation, then gets pixel
 * values from getSize and getPosition through callbacks and writes them into the view's layout
 * params with setWidth and setMargin. Position uses container-relative coordinates when all four
 * are present, and screen-relative ones otherwise.
 */
@file:JvmName("StoryUtilsKt")

package com.bratera.app.feature_story.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Scale for the share conversions below: a source value becomes a 0..100 share of its source
 * dimension, then that share is multiplied by the target dimension and divided by this again.
 */
private const val MAX_PROGRESS = 100f

fun File.asRequestBodyWithProgress(
    contentType: MediaType? = null,
    progressCallback: ((progress: Float) -> Unit)?
): RequestBody {
    return object : RequestBody() {
        override fun contentType(): MediaType? = contentType

        /**
         * Read from the file at call time, so it matches the bytes streamed only if the file does
         * not change during upload.
         */
        override fun contentLength(): Long = length()

        /**
         * Each call opens a fresh stream and restarts the count at zero. For example, after 8192
         * of 32768 bytes the progress is 25. An empty file ends the loop at once, so the division
         * never runs. The progress is computed before its chunk reaches the sink, and the posted
         * callbacks run later on the main thread.
         */
        override fun writeTo(sink: BufferedSink) {
            val length = contentLength()
            val buffer = ByteArray(1024 * 8)
            val inputStream = FileInputStream(this@asRequestBodyWithProgress)
            inputStream.use { input ->
                val handler = Handler(Looper.getMainLooper())
                var uploaded = 0L
                var read = input.read(buffer)
                while (read != -1) {
                    if (progressCallback != null) {
                        uploaded += read
                        val progress = (uploaded.toDouble() * 100 / length).toFloat()
                        // Progress is reported on the main thread
                        handler.post { progressCallback(progress) }
                    }
                    sink.write(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
        }
    }
}

fun StoryUtils.CustomViewSizeAndPosition.convertToThisPhone(
    view: View,
    setSize: Boolean = true, ) = with(view) {
    val displayMetrics = context.resources.displayMetrics
    // With the pivot at the top-left corner, the view rotates around the same corner that the
    // margins place.
    pivotX = 0f
    pivotY = 0f
    rotation = this@convertToThisPhone.viewRotation
    // Only the width is applied; the computed height is ignored.
    if (setSize) getSize(this@convertToThisPhone, displayMetrics) { width, _ ->
        setWidth(view, width)
    }
    getPosition(this@convertToThisPhone, displayMetrics) { x, y ->
        setMargin(view, x.toInt(), y.toInt())
    }
}

private fun getPosition(
    position: StoryUtils.CustomViewSizeAndPosition,
    density: DisplayMetrics,
    data: (Float, Float) -> Unit, ) {
    // If any container-relative field is missing, the saved screen coordinates are used instead.
    // For example, xPosition 540 on a screenWidth of 1080 gives 50, which becomes 360 on a
    // 720-pixel-wide display.
    if (position.xPositionNew == null || position.yPositionNew == null
        || position.containerWidth == null || position.containerHeight == null
    ) {
        ((position.xPosition / position.screenWidth) * MAX_PROGRESS).let { xPercent ->
            ((position.yPosition / position.screenHeight) * MAX_PROGRESS).let { yPercent ->
                data(
                    (xPercent * density.widthPixels) / MAX_PROGRESS,
                    (yPercent * density.heightPixels) / MAX_PROGRESS
                )
            }
        }
    } else
        ((position.xPositionNew!! / position.containerWidth!!) * MAX_PROGRESS).let { xPercent ->
            ((position.yPositionNew!! / position.containerHeight!!) * MAX_PROGRESS).let { yPercent ->
                var startX = 0f
                var startY = 0f
                var scaleRatioX = 1f
                var scaleRatioY = 1f
                // A display-sized result is scaled to the parent's size and shifted by the
                // parent's offset. For example, 25 percent of 1080 is 270; halved for a 540-wide
                // parent that is 135, and a parent x of 100 gives 235.
                if (position.parentView != null) {
                    scaleRatioX = (position.parentView!!.width.toFloat()) / (density.widthPixels)
                    scaleRatioY = (position.parentView!!.height.toFloat()) / (density.heightPixels)
                    startX = position.parentView!!.x
                    startY = position.parentView!!.y
                }
                data(
                    density.widthPixels * xPercent / MAX_PROGRESS * scaleRatioX + startX,
                    density.heightPixels * yPercent / MAX_PROGRESS * scaleRatioY + startY
                )
            }
        }
}

/**
 * Keeps the view's share of the saved screen and truncates the result to whole pixels.
 */
private fun getSize(
    position: StoryUtils.CustomViewSizeAndPosition,
    density: DisplayMetrics,
    data: (Int, Int) -> Unit, ) {
    val widthPhone = density.widthPixels
    val heightPhone = density.heightPixels
    ((position.viewWidth / position.screenWidth) * MAX_PROGRESS).let { widthPercent ->
        ((position.viewHeight / position.screenHeight) * MAX_PROGRESS).let { heightPercent ->
            data(
                ((widthPercent * widthPhone) / MAX_PROGRESS).toInt(),
                ((heightPercent * heightPhone) / MAX_PROGRESS).toInt()
            )
        }
    }
}

private fun setMargin(
    view: View,
    @Px left: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    @Px top: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px right: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    @Px bottom: Int = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0, ) {

    // Views whose params carry no margins are left unchanged. The defaults keep the existing right
    // and bottom margins, since the caller passes only left and top.
    val params = (view.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    params.topMargin = top
    params.leftMargin = left
    params.rightMargin = right
    params.bottomMargin = bottom
    view.layoutParams = params
}

private fun setWidth(view: View, @Px width: Int) {
    val params = view.layoutParams
    // Only these five param types get the new width; any other type is reassigned unchanged.
    when (params) {
        is FrameLayout.LayoutParams -> params.width = width
        is LinearLayout.LayoutParams -> params.width = width
        is RelativeLayout.LayoutParams -> params.width = width
        is CoordinatorLayout.LayoutParams -> params.width = width
        is ConstraintLayout.LayoutParams -> params.width = width
    }
    // Reassigning the params makes the view request a new layout pass.
    view.layoutParams = params
}

/**
 * Uses the long duration unless the caller asks for the short one.
 */
fun Context.toast(message: CharSequence, isLengthLong: Boolean = true) {
    Toast.makeText(this, message, if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        .show()
}

/**
 * Resolves the string resource before showing the toast.
 */
fun Context.toast(resId: Int, isLengthLong: Boolean = true) {
    Toast.makeText(this, resources.getString(resId), if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        .show()
}
