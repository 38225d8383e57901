package com.bratera.app.uikit.compose.component.complex.cropper

/** Where a drag on the cropper starts; a corner ([Vertex]) resizes the frame. */
sealed interface TouchRegion {
    enum class Vertex : TouchRegion {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }
}
