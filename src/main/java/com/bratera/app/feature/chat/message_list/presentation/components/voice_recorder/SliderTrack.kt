/*
 * Defines a custom Slider track: a full-width line, 2 dp tall, with rounded ends.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * SliderState is ignored, so the played and remaining parts are not split and the whole track
 * keeps one colour at any slider value.
 */
internal val sliderTrack: @Composable (SliderState) -> Unit =
    {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(color = color.lightIcon, shape = CircleShape)
        )
    }
