/*
 * Draws a pulsing ring behind the mic while the recorder is recording. An effect tied to the
 * shared recorder state animates an alpha value, and a solid inner circle sits inside the outer
 * circle that uses it. When the state leaves Recording, the loop ends and the alpha keeps its last
 * value.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.sin

/**
 * Content wrapper that shows a pulsing circle around the mic while recording.
 */
internal class PulsingMicContent(
    private val currentState: State<VoiceRecorderState>
) : @Composable AnimatedVisibilityScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, count: Int) {
        // Remembered across recompositions so each loop step updates the outer circle without
        // losing its value.
        var alpha by remember { mutableFloatStateOf(0.3f) }
        // Keyed on the state value, so any change, even between unlocked and locked recording,
        // cancels the running loop and starts a new one.
        LaunchedEffect(currentState.value) {
            // Pulse the outer circle's alpha in 50 steps of 20 ms while recording
            while (currentState.value is VoiceRecorderState.Recording) {
                for (step in 0 until 50) {
                    // The sine goes from 0 up to 1 and back, so alpha goes from 0.3 at step 0 to
                    // about 0.7 near step 24 and back to 0.3 at step 49. One pulse takes roughly
                    // one second.
                    alpha = (0.4f * sin(step / 49f * PI) + 0.3f).toFloat()
                    delay(20L)
                }
            }
        }
        // The outer circle is 112dp and the inner one is 94dp, which leaves a 9dp pulsing ring on
        // each side.
        Box(
            modifier = Modifier
                .size(112.dp)
                .background(color.primaryIcon.copy(alpha = alpha), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(94.dp)
                    .background(color.primaryIcon, CircleShape)
            )
        }
    }
}
