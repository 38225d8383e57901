package ir.bratera.app.discoverysimilar.persentation.ui.compose.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Product

/**
 * One cell of the similar-products grid: the square photo with the price drawn over its bottom
 * start, like the big card above the grid.
 */
@Composable
fun SimilarSmallView(modifier: Modifier, product: Product) {
    Box(
        modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(product.photo.medium ?: "")
            .apply {
                crossfade(false)
                placeholder(R.drawable.ic_logo_gray_scale_1)
                error(R.drawable.ic_logo_gray_scale_1)
            }
            .build()
        Image(
            painter = rememberAsyncImagePainter(model = imageRequest),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        )
        PriceView(product, Modifier.align(Alignment.BottomStart))
    }
}
