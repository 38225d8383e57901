/*
 * Renders an image component with Coil's AsyncImage, using the URL, modifier, scaling, alpha and
 * optional tint from imageUI, and draws nothing when the component is not visible.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import coil.compose.AsyncImage
import ir.bratera.sdui.domain.enitity.UIComponent

@Composable
fun ImageView(image: UIComponent.Image) {
    if (image.imageUI.visible) {
        AsyncImage(
            model = image.imageUI.url,
            contentDescription = null,
            modifier = image.imageUI.modifier,
            contentScale = image.imageUI.contentScale,
            alpha = image.imageUI.alpha,
            colorFilter = image.imageUI.tint?.let { tintColor ->
                ColorFilter.tint(tintColor)
            }
        )
    }
}
