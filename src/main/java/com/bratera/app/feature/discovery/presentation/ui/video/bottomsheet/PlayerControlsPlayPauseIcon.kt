/*
 * Draws the play drawable while not playing and the pause drawable while playing. Unlike the
 * fullscreen and mute icons, the flag is fixed at construction and no tint is applied.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bratera.app.feature.discovery.R

internal class PlayerControlsPlayPauseIcon(private val playing: Boolean) {
    @Composable
    fun Icon() {
        Image(
            painter = painterResource(id = if (!playing) R.drawable.ic_play else R.drawable.ic_pause2),
            contentDescription = "",
            modifier = Modifier,
            contentScale = ContentScale.Crop
        )
    }
}
