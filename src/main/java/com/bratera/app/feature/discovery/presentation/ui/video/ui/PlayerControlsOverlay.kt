/*
 * Draws video playback controls as a bottom-aligned Compose column: a row with play/pause, elapsed
 * and total time, mute and full-screen buttons, then a seek slider. All displayed state comes in
 * through constructor values, and every user action leaves through a callback; the class keeps no
 * state of its own. The caller must therefore build it again with new timer, playing or mute
 * values to update what is shown. invoke must run inside a composition, and the scope must belong
 * to an enclosing AnimatedVisibility, which drives the slide animations.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratera.app.feature.discovery.utils.extenstion.formatMinSec

/**
 * timer and duration must share one unit, because the slider maps the position onto 0..duration
 * and reports seeks back in that same unit.
 */
internal class PlayerControlsOverlay(
    private val scope: AnimatedVisibilityScope,
    private val modifier: Modifier,
    private val timer: Long,
    private val duration: Long,
    private val onSeekChanged: (Float) -> Unit,
    private val onPauseToggle: () -> Unit,
    private val onMuteToggle: () -> Unit,
    private val onFullScreenClick: () -> Unit,
    private val playing: Boolean,
    private val isMute: Boolean,
    private val isFullScreen: Boolean,
) {

    /**
     * Fades from clear at the top to 65% black at the bottom, so the white controls stay readable
     * over bright frames while the upper part of the video shows through.
     */
    private val verticalGradientBrush = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent,
            Color.Black.copy(alpha = 0.65f)
        )
    )

    @Composable
    operator fun invoke() {
        Column(
            modifier = with(scope) {
                // with(scope) is needed because animateEnterExit is only reachable through an
                // AnimatedVisibilityScope. The caller's modifier is applied first, then the
                // gradient and the slide.
                modifier
                    .background(brush = verticalGradientBrush)
                    .animateEnterExit(
                        enter = slideInVertically(initialOffsetY = PlayerControlsIndexLambda1),
                        exit = slideOutVertically(targetOffsetY = PlayerControlsIndexLambda2)
                    )
            },
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The button only forwards the tap. The icon reflects the playing value passed in,
                // so it flips only after the caller rebuilds with the new state.
                IconButton(
                    modifier = Modifier.size(40.dp),
                    onClick = onPauseToggle,
                    content = { PlayPauseIcon(playing = playing) }
                )

                // The time text gets its own enter and exit slide, with its own offsets, on top of
                // the whole column's slide.
                val fadeInModifier = with(scope) {
                    Modifier
                        .padding(start = 16.dp)
                        .animateEnterExit(
                            enter = slideInVertically(
                                initialOffsetY = PlayerControlsIndexLambda3
                            ),
                            exit = slideOutVertically(
                                targetOffsetY = PlayerControlsIndexLambda4
                            )
                        )
                }

                Text(
                    modifier = fadeInModifier,
                    text = "${timer.formatMinSec()} / ${duration.formatMinSec()}",
                    color = Color.White,
                    fontSize = 12.sp
                )

                // The weighted spacer takes the leftover width, which pushes the mute and
                // full-screen buttons to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                IconButton(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(40.dp),
                    onClick = onMuteToggle,
                    content = { MuteIcon(isMute = isMute) }
                )

                IconButton(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(40.dp),
                    onClick = onFullScreenClick,
                    content = { FullScreenIcon(isFullScreen) }
                )
            }

            // The thumb position comes only from timer; the slider keeps no position of its own. A
            // drag therefore shows only once the caller passes an updated timer.
            Slider(
                value = timer.toFloat(),
                onValueChange = { onSeekChanged(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .height(15.dp),
                valueRange = 0f..duration.toFloat(),
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White,
                    inactiveTrackColor = Color.White.copy(alpha = 0.7f)
                )
            )
        }
    }
}
