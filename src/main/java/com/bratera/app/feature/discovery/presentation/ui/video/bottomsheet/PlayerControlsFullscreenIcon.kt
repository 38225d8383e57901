/*
 * Draws the white-tinted fullscreen toggle icon. It shows the minimize drawable while the supplied
 * callback reports fullscreen and the fullscreen drawable otherwise. Because isFullScreen is
 * called inside the composable, the choice is made again on every recomposition rather than fixed
 * at construction.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bratera.app.feature.discovery.R

internal class PlayerControlsFullscreenIcon(private val isFullScreen: () -> Boolean) {
    @Composable
    fun Icon() {
        Image(
            painter = painterResource(
                id = if (isFullScreen()) {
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
}
