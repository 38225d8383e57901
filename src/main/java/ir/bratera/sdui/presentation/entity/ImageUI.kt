/*
 * Holds how to draw one image: source url, layout modifier, Compose alignment and scaling,
 * opacity, optional tint and visibility, plus plain enums naming alignment, scale and clip
 * choices.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class ImageUI(
    val url: String, val contentDescription: String? = null, val modifier: Modifier = Modifier,
    val alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    val contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    val alpha: Float = 1f, val tint: Color? = null,
    val visible: Boolean = true
) {
    /**
     * Inside ImageUI this name shadows Compose's Alignment, so the alignment field above spells
     * out the Compose type in full; the same holds for ContentScale.
     */
    enum class Alignment {
        TOP_START,
        TOP_CENTER,
        TOP_END,
        CENTER_START,
        CENTER,
        CENTER_END,
        BOTTOM_START,
        BOTTOM_CENTER,
        BOTTOM_END
    }

    enum class ContentScale {
        CROP,
        FIT,
        FILL_HEIGHT,
        FILL_WIDTH,
        INSIDE,
        FILL_BOUNDS,
        NONE,

    }

    enum class Clip { CIRCLE, ROUND, RECTANGLE }

}
