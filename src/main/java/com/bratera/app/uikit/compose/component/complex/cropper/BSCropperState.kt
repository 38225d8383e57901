/*
 * Holds an image cropper's crop frame as Compose state and keeps it inside a boundary while it is
 * resized from a corner, moved, or set directly, either at once or animated. The boundary is
 * imageRect when cropWithinImageBounds is true, otherwise canvasRect. All rects start as zero
 * rects, so the boundary and frame must be set before drags give useful results. Each
 * frame-changing method increments frameChangeRevision once when it finishes. crop() only raises
 * the shouldCrop flag.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * The constructor is internal, so only code in this module can create a state. Callers outside the
 * module get an instance from there.
 */
class BSCropperState internal constructor() {
    internal var loadedUri: Uri? = null
    /**
     * frameRect is compared directly against imageRect and canvasRect, so all three must use the
     * same coordinate space.
     */
    internal var frameRect: Rect by mutableStateOf(Rect(0f, 0f, 0f, 0f))
    internal var imageRect: Rect by mutableStateOf(Rect(0f, 0f, 0f, 0f))
    internal var canvasRect: Rect by mutableStateOf(Rect(0f, 0f, 0f, 0f))
    internal var shouldCrop by mutableStateOf(false)
    internal var inSampleSize: Int = 1
    /**
     * This flag chooses the boundary for every clamp in this class: constrainRect, both
     * corner-scaling methods and translateFrameRect.
     */
    internal var cropWithinImageBounds = true

    // Animatable for smooth animations
    private val frameRectAnimatable = Animatable(Rect(0f, 0f, 0f, 0f), RectToVector)

    // Change counter to detect rect changes reliably
    var frameChangeRevision by mutableStateOf(0)
        /**
         * The setter is private, so the revision changes only through the mutators below.
         */
        private set

    /**
     * Moves the rect back inside the boundary and keeps its size when it fits. It shrinks the rect
     * only when the rect is larger than the boundary. For example, with a boundary of 0..100,
     * left=-10 and right=50 becomes 0..60. A rect from -10 to 120 becomes 0..110, and its right
     * edge is capped at 100.
     */
    private fun constrainRect(rect: Rect): Rect {
        var constrainedRect = rect
        val boundaryRect = if (cropWithinImageBounds) imageRect else canvasRect

        if (constrainedRect.left < boundaryRect.left) {
            val overlap = boundaryRect.left - constrainedRect.left
            constrainedRect =
                constrainedRect.copy(
                    left = boundaryRect.left,
                    right = (constrainedRect.right + overlap).coerceAtMost(boundaryRect.right),
                )
        }

        // This runs after the left check, so a rect that the left step widened to the boundary is
        // not shifted back out. An oversize rect ends up exactly the size of the boundary on this
        // axis.
        if (constrainedRect.right > boundaryRect.right) {
            val overlap = constrainedRect.right - boundaryRect.right
            constrainedRect =
                constrainedRect.copy(
                    left = (constrainedRect.left - overlap).coerceAtLeast(boundaryRect.left),
                    right = boundaryRect.right,
                )
        }
        if (constrainedRect.top < boundaryRect.top) {
            val overlap = boundaryRect.top - constrainedRect.top
            constrainedRect =
                constrainedRect.copy(
                    top = boundaryRect.top,
                    bottom = (constrainedRect.bottom + overlap).coerceAtMost(boundaryRect.bottom),
                )
        }

        if (constrainedRect.bottom > boundaryRect.bottom) {
            val overlap = constrainedRect.bottom - boundaryRect.bottom
            constrainedRect =
                constrainedRect.copy(
                    top = (constrainedRect.top - overlap).coerceAtLeast(boundaryRect.top),
                    bottom = boundaryRect.bottom,
                )
        }

        return constrainedRect
    }

    /**
     * Moves the dragged corner along the line through it and the opposite corner, which keeps the
     * frame's current width-to-height ratio. Only dragAmount.x drives the move. The frame needs a
     * nonzero width and height for the slope a and intercept b to be finite.
     */
    private fun scaleFixedAspectRatioRect(
        touchRegion: TouchRegion.Vertex,
        dragAmount: Offset,
        minCropWidthPx: Float?,
        minCropHeightPx: Float?,
    ): Rect {
        val (a, b) =
            when (touchRegion) {
                TouchRegion.Vertex.TOP_LEFT, TouchRegion.Vertex.BOTTOM_RIGHT -> {
                    // This is the line through (left, top) and (right, bottom). For a frame of
                    // 0,0,200,100 the slope is 0.5 and the intercept is 0.
                    val m1 = (frameRect.bottom - frameRect.top) / (frameRect.right - frameRect.left)
                    val b1 =
                        (frameRect.right * frameRect.top - frameRect.left * frameRect.bottom) /
                            (frameRect.right - frameRect.left)
                    m1 to b1
                }
                else -> {
                    // This is the line through (left, bottom) and (right, top), used for the
                    // TOP_RIGHT and BOTTOM_LEFT corners.
                    val m2 = (frameRect.top - frameRect.bottom) / (frameRect.right - frameRect.left)
                    val b2 =
                        (frameRect.right * frameRect.bottom - frameRect.left * frameRect.top) /
                            (frameRect.right - frameRect.left)
                    m2 to b2
                }
            }

        fun calculateY(x: Float): Float = a * x + b

        fun calculateX(y: Float): Float = (y - b) / a

        val boundingRect = if (cropWithinImageBounds) imageRect else canvasRect

        return when (touchRegion) {
            TouchRegion.Vertex.TOP_LEFT -> {
                // x is clamped to the boundary and to the minimum width, then y is taken from the
                // line. With the frame 0,0,200,100 and a drag of x=20, x=20 and y=10, so the new
                // rect is 20,10,200,100, which keeps the 2:1 ratio.
                val x = (frameRect.left + dragAmount.x).coerceIn(
                    minimumValue = boundingRect.left,
                    maximumValue = frameRect.right - (minCropWidthPx ?: 0f),
                )
                val y = calculateY(x).coerceIn(
                    minimumValue = boundingRect.top,
                    maximumValue = frameRect.bottom - (minCropHeightPx ?: 0f),
                )
                // left is recomputed from y rather than reusing x. If the y clamp moved the
                // corner, the corner still lies on the diagonal.
                frameRect.copy(
                    left = calculateX(y),
                    top = y,
                )
            }
            TouchRegion.Vertex.TOP_RIGHT -> {
                val x = (frameRect.right + dragAmount.x).coerceIn(
                    minimumValue = frameRect.left + (minCropWidthPx ?: 0f),
                    maximumValue = boundingRect.right,
                )
                val y = calculateY(x).coerceIn(
                    minimumValue = boundingRect.top,
                    maximumValue = frameRect.bottom - (minCropHeightPx ?: 0f),
                )
                frameRect.copy(
                    top = y,
                    right = calculateX(y),
                )
            }
            TouchRegion.Vertex.BOTTOM_LEFT -> {
                val x = (frameRect.left + dragAmount.x).coerceIn(
                    minimumValue = boundingRect.left,
                    maximumValue = frameRect.right - (minCropWidthPx ?: 0f),
                )
                val y = calculateY(x).coerceIn(
                    minimumValue = frameRect.top + (minCropHeightPx ?: 0f),
                    maximumValue = boundingRect.bottom,
                )
                frameRect.copy(
                    left = calculateX(y),
                    bottom = y,
                )
            }
            TouchRegion.Vertex.BOTTOM_RIGHT -> {
                val x = (frameRect.right + dragAmount.x).coerceIn(
                    minimumValue = frameRect.left + (minCropWidthPx ?: 0f),
                    maximumValue = boundingRect.right,
                )
                val y = calculateY(x).coerceIn(
                    minimumValue = frameRect.top + (minCropHeightPx ?: 0f),
                    maximumValue = boundingRect.bottom,
                )
                frameRect.copy(
                    right = calculateX(y),
                    bottom = y,
                )
            }
        }
    }

    /**
     * Moves each edge independently by the matching drag component and clamps it to the boundary
     * on its outer side. It also clamps it to the minimum size against the opposite edge, and a
     * null minimum means no size limit on that axis. All four edges are computed, but only the
     * dragged corner's two edges are used.
     */
    private fun scaleFlexibleRect(
        touchRegion: TouchRegion.Vertex,
        dragAmount: Offset,
        minCropWidthPx: Float?,
        minCropHeightPx: Float?,
    ): Rect {
        val boundingRect = if (cropWithinImageBounds) imageRect else canvasRect
        // For example, with a frame of 10,10,110,110, a minimum width of 50 and a TOP_LEFT drag of
        // (80,-20), left=90 is capped at 60 and top=-10 is raised to the boundary top of 0.
        val left =
            (frameRect.left + dragAmount.x)
                .coerceAtLeast(boundingRect.left)
                .run {
                    if (minCropWidthPx != null) this.coerceAtMost(frameRect.right - minCropWidthPx) else this
                }
        val top =
            (frameRect.top + dragAmount.y)
                .coerceAtLeast(boundingRect.top)
                .run {
                    if (minCropHeightPx != null) this.coerceAtMost(frameRect.bottom - minCropHeightPx) else this
                }
        val right =
            (frameRect.right + dragAmount.x)
                .coerceAtMost(boundingRect.right)
                .run {
                    if (minCropWidthPx != null) this.coerceAtLeast(frameRect.left + minCropWidthPx) else this
                }
        val bottom =
            (frameRect.bottom + dragAmount.y)
                .coerceAtMost(boundingRect.bottom)
                .run {
                    if (minCropHeightPx != null) this.coerceAtLeast(frameRect.top + minCropHeightPx) else this
                }

        return when (touchRegion) {
            TouchRegion.Vertex.TOP_LEFT -> {
                Rect(left, top, frameRect.right, frameRect.bottom)
            }
            TouchRegion.Vertex.TOP_RIGHT -> {
                Rect(frameRect.left, top, right, frameRect.bottom)
            }
            TouchRegion.Vertex.BOTTOM_LEFT -> {
                Rect(left, frameRect.top, frameRect.right, bottom)
            }
            TouchRegion.Vertex.BOTTOM_RIGHT -> {
                Rect(frameRect.left, frameRect.top, right, bottom)
            }
        }
    }

    /**
     * This does no image work itself; it only sets the observable shouldCrop state.
     */
    fun crop() {
        shouldCrop = true
    }

    /**
     * Only whether fixedAspectRatio is null matters here. The ratio that is kept comes from the
     * current frameRect, not from this value.
     */
    internal fun scaleFrameRect(
        point: TouchRegion.Vertex,
        fixedAspectRatio: BSCropperSize.FixedAspectRatio?,
        dragAmount: Offset,
        minCropWidthPx: Float?,
        minCropHeightPx: Float?,
    ) {
        frameRect =
            if (fixedAspectRatio == null) {
                scaleFlexibleRect(point, dragAmount, minCropWidthPx, minCropHeightPx)
            } else {
                scaleFixedAspectRatioRect(point, dragAmount, minCropWidthPx, minCropHeightPx)
            }
        frameChangeRevision++
    }

    /**
     * Public API method to set frame rect with constraint
     */
    fun setFrameRect(rect: Rect) {
        // The new rect passes through constrainRect first, so callers may pass a rect that lies
        // partly outside the boundary.
        frameRect = constrainRect(rect)
        frameChangeRevision++
    }

    /**
     * Public API method to set frame rect with animation
     */
    suspend fun setFrameRectAnimated(
        rect: Rect,
        durationMillis: Int = 300,
    ) {
        val constrainedTargetRect = constrainRect(rect)

        // Snapping to the live frameRect makes the animation start where the frame is now,
        // including after drags that never touched the animatable.
        frameRectAnimatable.snapTo(frameRect)
        frameRectAnimatable.animateTo(
            targetValue = constrainedTargetRect,
            animationSpec = tween(durationMillis),
        ) {
            // Every animation frame writes frameRect, so observers of frameRect see the
            // intermediate rects. The revision is bumped only once, after animateTo returns, and
            // is skipped if the coroutine is cancelled.
            frameRect = value
        }

        // Increment revision counter
        frameChangeRevision++
    }

    /**
     * Shifts the frame without resizing it, then pushes it back inside the bounds one axis at a
     * time. For example, with bounds of 0..100, a frame moved to 80..120 is shifted by -20 to
     * 60..100. If the frame is wider than the bounds, the right check runs last, so it ends
     * aligned to the right bound.
     */
    internal fun translateFrameRect(offset: Offset) {
        var translatedRect = frameRect.translate(offset)

        val bounds = if (cropWithinImageBounds) imageRect else canvasRect

        if (translatedRect.left < bounds.left) {
            translatedRect = translatedRect.translate(bounds.left - translatedRect.left, 0f)
        }
        if (translatedRect.right > bounds.right) {
            translatedRect = translatedRect.translate(bounds.right - translatedRect.right, 0f)
        }
        if (translatedRect.top < bounds.top) {
            translatedRect = translatedRect.translate(0f, bounds.top - translatedRect.top)
        }
        if (translatedRect.bottom > bounds.bottom) {
            translatedRect = translatedRect.translate(0f, bounds.bottom - translatedRect.bottom)
        }

        frameRect = translatedRect
        frameChangeRevision++
    }
}
