package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The smallest frame a drag may leave. */
data class MinCropSize(val width: Dp, val height: Dp) {
    companion object {
        val Default = MinCropSize(48.dp, 48.dp)
    }
}
