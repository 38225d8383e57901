/*
 * Draws the play/pause button image, cropped and shown in the drawable's own colors.
 */
package ir.bratera.app.explore.player

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import ir.bratera.app.R

/**
 * The flag is fixed at construction, so a new instance is needed whenever playback state changes.
 */
private class PlayingIcon(private val playing: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painterResource(id = if (playing) R.drawable.ic_pause2 else R.drawable.ic_play),
            "",
            modifier = Modifier,
            contentScale = ContentScale.Crop
        )
    }
}
