/*
 * Draws a square product thumbnail whose side is a third of the screen width. The product photo is
 * loaded asynchronously by Coil and fills the square. Up to three overlays (a video marker, an ad
 * label and a badge) are stacked in the same Box, pinned to corners and painted above the photo.
 * Each overlay is shown only when its URL is non-empty, and an unavailable product is drawn in
 * grayscale.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.utils.ServerDrivenUiUtils

@Composable
fun ProductCardImageHorizontalView(productCardImageHorizontal: UIComponent.ProductCardImageHorizontal) {
    // Grayscale filter used when the product is unavailable
    val colorMatrix = ColorMatrix()
    // Saturation 0 removes all colour, so this filter turns the photo gray; the matrix is rebuilt
    // on every recomposition.
    colorMatrix.setToSaturation(0f)
    // The side is screenWidthSize / 3, so a 360dp-wide screen gives a 120dp square.
    Box(modifier = Modifier
        .size(ServerDrivenUiUtils.screenWidthSize / 3)
    ) {
        // Only an explicit false greys the photo, so null availability keeps full colour. Crop
        // fills the square and trims the longer side.
        Image(
            painter = rememberAsyncImagePainter(productCardImageHorizontal.productCardImageUI.productImage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
            colorFilter = if (productCardImageHorizontal.productCardImageUI.isAvailable == false) ColorFilter.colorMatrix(colorMatrix) else null
        )
        // Null and empty strings both skip the overlay; the video marker is a 24dp square at
        // bottom-left.
        if  (productCardImageHorizontal.productCardImageUI.videoImage?.isNotEmpty()==true){
            Image(
                painter = rememberAsyncImagePainter(productCardImageHorizontal.productCardImageUI.videoImage),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.Crop
            )
        }
        if  (productCardImageHorizontal.productCardImageUI.adsImage?.isNotEmpty()==true){
            Image(
                painter = rememberAsyncImagePainter(productCardImageHorizontal.productCardImageUI.adsImage),
                contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .width(48.dp)
                    .align(Alignment.BottomEnd),
                contentScale = ContentScale.Crop
            )
        }
        // Only the height is fixed, so the width follows the badge image's aspect ratio, and no
        // Crop is applied.
        if  (productCardImageHorizontal.productCardImageUI.badgeIcon?.isNotEmpty()==true){
            Image(
                painter = rememberAsyncImagePainter(productCardImageHorizontal.productCardImageUI.badgeIcon),
                contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .align(Alignment.TopStart)
            )
        }
    }

}
