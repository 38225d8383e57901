/*
 * Draws a square product image sized to half the screen width minus a server-supplied gap, with
 * the photo and overlays loaded asynchronously by Coil. Video, ad and badge overlays appear only
 * for non-empty URLs. A more icon is always drawn at top-end and is wired through customClick to
 * the component's actions and the given ActionHandler. Unavailable products are shown in
 * grayscale.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import ir.bratera.sdui.core.extension.customClick
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.utils.ServerDrivenUiUtils
import ir.bratera.sdui.presentation.ui.ActionHandler

@Composable
fun ProductCardImageVerticalView(
    productCardImageVerticalEntity: UIComponent.ProductCardImageVertical,
    listener: ActionHandler
) {
    // Grayscale filter used when the product is unavailable
    val colorMatrix = ColorMatrix()
    // Saturation 0 makes this filter turn the photo gray when it is applied below.
    colorMatrix.setToSaturation(0f)
    // The side is screenWidthSize / 2 minus paddingBox, which is 24dp if null, so a 360dp screen
    // gives 180 - 24 = 156dp. The bottom padding (8dp if null) follows size, so it takes space
    // from that square and children fill a 156 by 148dp area.
    Box(modifier = Modifier
        .size(ServerDrivenUiUtils.screenWidthSize / 2F - (productCardImageVerticalEntity.productCardImageUI.paddingBox?.toFloat()?: 24f).dp)
        .padding(bottom = (productCardImageVerticalEntity.productCardImageUI.padding?: 8).dp)) {
        // No contentScale is set, so the default Fit keeps the whole photo and may leave gaps.
        // Only isAvailable == false greys it.
        Image(
            painter = rememberAsyncImagePainter(productCardImageVerticalEntity.productCardImageUI.productImage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            colorFilter = if (productCardImageVerticalEntity.productCardImageUI.isAvailable == false) ColorFilter.colorMatrix(
                colorMatrix
            ) else null,
        )
        // A null or empty URL skips the 24dp video marker at bottom-left.
        if (productCardImageVerticalEntity.productCardImageUI.videoImage?.isNotEmpty() == true) {
            Image(
                painter = rememberAsyncImagePainter(productCardImageVerticalEntity.productCardImageUI.videoImage),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.Crop
            )
        }
        if (productCardImageVerticalEntity.productCardImageUI.adsImage?.isNotEmpty() == true) {
            Image(
                painter = rememberAsyncImagePainter(productCardImageVerticalEntity.productCardImageUI.adsImage),
                contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .width(48.dp)
                    .align(Alignment.BottomEnd),
                contentScale = ContentScale.Crop
            )
        }
        // The width is left free, so the badge keeps its own aspect ratio at 24dp tall.
        if (productCardImageVerticalEntity.productCardImageUI.badgeIcon?.isNotEmpty() == true) {
            Image(
                painter = rememberAsyncImagePainter(productCardImageVerticalEntity.productCardImageUI.badgeIcon),
                contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .align(Alignment.TopStart)
            )
        }
        // This icon is drawn last and without a URL check, so it paints above the other overlays.
        // The click modifier is chained after size and align.
        Image(
            painter = rememberAsyncImagePainter(productCardImageVerticalEntity.productCardImageUI.moreIcon),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.TopEnd).customClick(productCardImageVerticalEntity.actions,listener)
            )
    }
}
