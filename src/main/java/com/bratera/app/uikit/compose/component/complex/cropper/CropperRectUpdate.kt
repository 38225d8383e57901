/*
 * Lays out the cropper for the box's constraints. It stores the canvas rect and the on-canvas
 * image rect in the state and copies the bounds flag. It then places the crop frame from a
 * detection point or from the configured frame size, and imageRect is set first because both frame
 * branches read it.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.BoxWithConstraintsScope

internal suspend fun updateCropperRects(
    scope: BoxWithConstraintsScope,
    state: BSCropperState,
    bitmap: ImageBitmap,
    density: Density,
    option: BSCropperOption,
    detectionPointOption: BSDetectionPointOption?,
    bitmapSize: Size
) {
    // The canvas spans the full max constraints in pixels, for example 1080 by 1920.
    val canvasSize = Size(
        scope.constraints.maxWidth.toFloat(),
        scope.constraints.maxHeight.toFloat()
    )
    state.canvasRect = Rect(Offset.Zero, canvasSize)
    state.imageRect = calculateImagePosition(bitmap, canvasSize)
    // Converts the padding to pixels, so 8.dp at density 2.75 gives 22px.
    val cropperPaddingPx = with(density) { option.cropperPadding.toPx() }
    state.cropWithinImageBounds = option.cropWithinImageBounds

    if (detectionPointOption != null && detectionPointOption.points.isNotEmpty()) {
        // The non-empty check above keeps first() from throwing when no point is marked selected.
        val selected = detectionPointOption.points
            .firstOrNull { it.selected } ?: detectionPointOption.points.first()
        // Point id 0 covers the whole image, inset by the padding; others map their bitmap bounds onto the image rect
        if (selected.id == 0) {
            state.setFrameRect(
                Rect(
                    state.imageRect.left + cropperPaddingPx,
                    state.imageRect.top + cropperPaddingPx,
                    state.imageRect.right - cropperPaddingPx,
                    state.imageRect.bottom - cropperPaddingPx
                )
            )
        } else {
            // Maps bitmap pixels to displayed pixels: a 4000-wide bitmap shown 1000 wide gives
            // 0.25, so bounds.left 800 lands at imageRect.left + 200.
            val scaleX = state.imageRect.width / bitmapSize.width
            val scaleY = state.imageRect.height / bitmapSize.height
            state.setFrameRect(
                Rect(
                    left = selected.bounds.left * scaleX + state.imageRect.left,
                    top = selected.bounds.top * scaleY + state.imageRect.top,
                    right = selected.bounds.right * scaleX + state.imageRect.left,
                    bottom = selected.bounds.bottom * scaleY + state.imageRect.top
                )
            )
        }
    } else {
        // Without detection points, the frame comes from frameSize and padding and is assigned
        // directly instead of through setFrameRect.
        state.frameRect =
            calculateFrameRect(state.imageRect, canvasSize, option.frameSize, cropperPaddingPx)
    }
}
