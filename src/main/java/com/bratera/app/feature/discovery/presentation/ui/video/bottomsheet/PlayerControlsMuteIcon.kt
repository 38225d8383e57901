/*
 * Draws the white-tinted sound toggle icon. It shows the muted drawable when the supplied callback
 * returns true and the sound-on drawable otherwise. The callback runs on each composition of Icon,
 * so the picture follows the current mute value.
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

internal class PlayerControlsMuteIcon(private val isMute: () -> Boolean) {
    @Composable
    fun Icon() {
        Image(
            painter = painterResource(id = if (isMute()) R.drawable.ic_mute_sound else R.drawable.ic_sound_on),
            contentDescription = "",
            modifier = Modifier,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
