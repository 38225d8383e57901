/*
 * Bundles a required list of detection points with a color, radius and stroke width in Dp, an
 * optional callback that receives a point, and two animation flags; every field except the points
 * has a default.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Configuration for detection points overlay.
 */
data class BSDetectionPointOption(
    val points: List<DetectionPoint>,
    val color: Color = Color.White,
    val radius: Dp = 8.dp,
    val strokeWidth: Dp = 2.dp,
    val onPointClicked: ((DetectionPoint) -> Unit)? = null,
    val enablePulseAnimation: Boolean = true,
    val enableFrameAnimation: Boolean = true,
) {
    data class DetectionPoint(
        val id: Int,
        val bounds: Rect,
        val selected: Boolean = false,
    ) {
        companion object {
            /**
             * Point with id 0, a zero-size Rect at the origin, and selected false.
             */
            val default = DetectionPoint(0, Rect.Zero, false)
        }
    }
}
