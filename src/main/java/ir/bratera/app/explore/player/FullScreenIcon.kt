/*
 * Draws the full-screen toggle as a cropped, white-tinted image that can be passed wherever a
 * composable lambda is expected. Because the state arrives as a function rather than a value, it
 * is read again on each invocation, so recomposition picks up the current mode.
 */
package ir.bratera.app.explore.player

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import ir.bratera.app.R

/**
 * Each invocation calls isFullScreen, so the minimize icon shows while it returns true and the
 * fullscreen icon otherwise.
 */
private class FullScreenIcon(private val isFullScreen: () -> Boolean) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The empty content description leaves the image with no spoken label.
        Image(
            painterResource(
                id = if (isFullScreen())
                    R.drawable.ic_minimize
                else
                    R.drawable.ic_fullscreen
            ), "",
            modifier = Modifier,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
