/*
 * Defines a custom Slider thumb: a small filled circle, shifted 3.5 dp down from where the Slider
 * places it.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The SliderState argument is unused, so the thumb looks the same at every value and only its
 * placement by the Slider changes.
 */
internal val sliderThumb: @Composable (SliderState) -> Unit =
    {
        Box(
            modifier = Modifier
                .offset(y = 3.5.dp)
                .size(dimen.badgeDimens.badgeSize_8)
                .background(color = color.defaultIcon, shape = CircleShape)
        )
    }
