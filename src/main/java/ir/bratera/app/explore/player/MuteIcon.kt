/*
 * Draws the sound toggle as a cropped, white-tinted image usable as a composable lambda. The mute
 * flag is supplied as a function, so each invocation shows the current state.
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
 * When isMute returns true the muted drawable is used, otherwise the sound-on drawable; both are
 * tinted white.
 */
private class MuteIcon(private val isMute: () -> Boolean) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painterResource(
                id = if (isMute())
                    R.drawable.ic_mute_sound
                else
                    R.drawable.ic_sound_on
            ), "",
            modifier = Modifier,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}
