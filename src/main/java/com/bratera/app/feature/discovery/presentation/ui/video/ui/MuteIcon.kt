/*
 * Shows the sound-state glyph, tinted white and cropped, choosing between the muted and sound-on
 * drawables from the flag.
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
internal fun MuteIcon(isMute: Boolean) {
    // The painter follows the flag, so recomposing with a new value swaps the drawable without any
    // other state.
    Image(
        painter = painterResource(id = if (isMute) R.drawable.ic_mute_sound else R.drawable.ic_sound_on),
        contentDescription = "",
        modifier = Modifier,
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(Color.White)
    )

}
