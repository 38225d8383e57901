/*
 * Shows the pause drawable while playing and the play drawable otherwise, cropped and untinted.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bratera.app.feature.discovery.R

@Composable
internal fun PlayPauseIcon(playing: Boolean) {
    // Unlike the mute and full-screen icons, no colour filter is set, so the drawable keeps its
    // own colours.
    Image(
        painter = painterResource(id = if (playing) R.drawable.ic_pause2 else R.drawable.ic_play),
        contentDescription = "",
        modifier = Modifier,
        contentScale = ContentScale.Crop,
    )

}
