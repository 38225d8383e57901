/*
 * Holds a rectangle by its four edges and derives its size and top-left corner.
 */
package com.bratera.app.uikit.compose.component.core.loading

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

internal data class RRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /**
     * Width is right minus left and height is bottom minus top.
     */
    inline val size: Size
        get() = Size(right - left, bottom - top)

    inline val topLeft: Offset
        get() = Offset(left, top)
}
