/*
 * Shows a product image, loaded from a URL through Coil, in a square with rounded corners. The
 * bratera logo drawable is shown while the image loads and again if loading fails.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The caller's modifier comes first, and fill, 1:1 aspect ratio and clipping are chained after it.
 * The radius defaults to what MediaComponentAdapter.defaultRadius returns for BrateraTheme.
 */
@Composable
fun ProductAvatar(
    modifier: Modifier = Modifier,
    url: String,
    radius: Dp = MediaComponentAdapter.defaultRadius(BrateraTheme)
) {
    // ImageRequest.Builder needs a Context, so it is read from the composition here.
    val context = LocalContext.current
    // Crop scales the image to cover the whole square and trims the overflow. A null
    // contentDescription makes accessibility services treat the image as decorative.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(url)
                .placeholder(R.drawable.icon_bratera_logo)
                .error(R.drawable.icon_bratera_logo)
                .build()
        ),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(radius)),
        contentScale = ContentScale.Crop
    )
}
