package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap

/** The crop frame's initial size: a share of the image, or the largest frame of a fixed ratio. */
sealed interface BSCropperSize {
    /** [aspectRatio] is width over height; the frame keeps it while resized. */
    data class FixedAspectRatio(val aspectRatio: Float) : BSCropperSize

    /** The frame covers these shares (0 to 1) of the image's width and height, centred. */
    data class PercentageSize(val widthPercentage: Float, val heightPercentage: Float) : BSCropperSize {
        companion object {
            val FullSize = PercentageSize(1f, 1f)
        }
    }
}

/** Where [bitmap] is drawn when fitted, centred, inside [canvasSize]. */
internal fun calculateImagePosition(bitmap: ImageBitmap, canvasSize: Size): Rect {
    if (bitmap.width <= 0 || bitmap.height <= 0) return Rect(0f, 0f, 0f, 0f)
    val scale = minOf(canvasSize.width / bitmap.width, canvasSize.height / bitmap.height)
    val width = bitmap.width * scale
    val height = bitmap.height * scale
    val left = (canvasSize.width - width) / 2
    val top = (canvasSize.height - height) / 2
    return Rect(left, top, left + width, top + height)
}

/**
 * The initial frame inside [imageRect], inset by [padding] px: the whole image when [frameSize]
 * is null, else its share or the largest centred frame of its ratio.
 */
@Suppress("UNUSED_PARAMETER")
internal fun calculateFrameRect(imageRect: Rect, canvasSize: Size, frameSize: BSCropperSize?, padding: Float): Rect {
    val area = Rect(imageRect.left + padding, imageRect.top + padding, imageRect.right - padding, imageRect.bottom - padding)
    val (width, height) = when (frameSize) {
        null -> area.width to area.height
        is BSCropperSize.PercentageSize ->
            area.width * frameSize.widthPercentage.coerceIn(0f, 1f) to area.height * frameSize.heightPercentage.coerceIn(0f, 1f)
        is BSCropperSize.FixedAspectRatio ->
            if (area.width / area.height > frameSize.aspectRatio) {
                area.height * frameSize.aspectRatio to area.height
            } else {
                area.width to area.width / frameSize.aspectRatio
            }
    }
    val left = area.center.x - width / 2
    val top = area.center.y - height / 2
    return Rect(left, top, left + width, top + height)
}
