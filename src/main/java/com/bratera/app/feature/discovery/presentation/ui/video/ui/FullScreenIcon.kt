/*
 * Draws the full-screen toggle glyph, tinted white and cropped, choosing the drawable from the
 * current full-screen flag.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bratera.app.feature.discovery.R

@Composable
internal fun FullScreenIcon(isFullScreen: Boolean) {
    Image(
        painter = painterResource(
            id = if (isFullScreen) {
                R.drawable.ic_minimize
            } else {
                R.drawable.ic_fullscreen
            }
        ),
        contentDescription = "",
        modifier = Modifier,
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(Color.White)
    )
}
