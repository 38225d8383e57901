/*
 * Supplies the thumb and track content lambdas for a Material 3 slider in a voice message. The
 * track stacks a primary-colored progress bar over a 2dp border-colored line, so the filled length
 * follows the slider's current value.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message.voice_message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Thumb and track content for the voice message slider.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsChatVoiceMessageKt {
    /**
     * The thumb is a filled circle sized by dimens.badgeDimens.badgeSize and shifted 3.5dp down
     * from where the slider lays it out.
     */
    val thumb: @Composable (SliderState) -> Unit = {
        Box(
            modifier = Modifier
                .offset(y = 3.5.dp)
                .size(dimens.badgeDimens.badgeSize)
                .background(color = colors.primaryIcon, shape = CircleShape)
        )
    }

    val track: @Composable (SliderState) -> Unit = { sliderState ->
        Box(modifier = Modifier.fillMaxWidth().height(2.dp), contentAlignment = Alignment.TopStart) {
            // A full-width line in lightPrimaryBorder; the progress bar overlays it because later
            // Box children draw on top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colors.lightPrimaryBorder, shape = RectangleShape)
            )
            // fillMaxWidth takes a fraction, so the bar spans sliderState.value of the track
            // width; a value of 0.25 fills a quarter.
            Box(
                modifier = Modifier
                    .fillMaxWidth(sliderState.value)
                    .height(2.dp)
                    .background(color = colors.primaryIcon, shape = RectangleShape)
            )
        }
    }
}
