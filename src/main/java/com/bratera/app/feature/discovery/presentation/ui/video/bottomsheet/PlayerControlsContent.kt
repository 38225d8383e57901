/*
 * Draws the bottom control overlay of a video player: a column whose background fades from
 * transparent to 65% black, and which slides up from below when its AnimatedVisibilityScope enters
 * and slides back down when it exits. A top row holds the play/pause button, the elapsed and total
 * time, and the mute and full-screen buttons. A full-width slider below that row shows the
 * playback position and seeks it. The class holds only the values it was built with and passes
 * every tap or drag back through its callbacks.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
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
 * The class is a composable function type, so an instance is invoked like a composable lambda.
 * Mute and full-screen state arrive as functions, while playing arrives as a plain Boolean, and
 * each is handed unchanged to its icon class.
 */
@ExperimentalAnimationApi
private class PlayerControlsContent(
    private val scope: AnimatedVisibilityScope,
    private val modifier: Modifier,
    private val timer: Long,
    private val duration: Long,
    private val onSeekChanged: (Float) -> Unit,
    private val onPauseToggle: () -> Unit,
    private val onMuteToggle: () -> Unit,
    private val onFullScreenClick: () -> Unit,
    private val playing: Boolean,
    private val isMute: () -> Boolean,
    private val isFullScreen: () -> Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = with(scope) {
                // animateEnterExit is a member of AnimatedVisibilityScope, which is why the
                // modifier chain is built inside with(scope). The lambda returns the full height
                // as the start offset, so a 60px-tall column enters from 60px below its place and
                // leaves the same way.
                modifier
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(0.65f)
                            )
                        )
                    )
                    .animateEnterExit(
                        enter = slideInVertically { height -> height },
                        exit = slideOutVertically { height -> height }
                    )
            },
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Play/pause, elapsed time, mute and full-screen controls
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The playing flag alone decides which icon is drawn, and a tap only reports
                // through onPauseToggle. The icon changes only when a new playing value comes in.
                IconButton(
                    modifier = Modifier
                        .size(40.dp),
                    onClick = onPauseToggle,
                    content = {
                        PlayerControlsPlayPauseIcon(playing).Icon()
                    }
                )
                // This Text has its own enter and exit slide on top of the column's slide. It
                // shows both timer and duration through formatMinSec, so both must use the same
                // unit as the slider.
                Text(
                    modifier = with(scope) {
                        Modifier
                            .padding(start = 16.dp)
                            .animateEnterExit(
                                enter = slideInVertically { height -> height },
                                exit = slideOutVertically { height -> height }
                            )
                    },
                    text = "${timer.formatMinSec()} / ${duration.formatMinSec()}",
                    fontSize = 12.sp,
                    color = Color.White
                )
                // The weighted spacer takes all width left in the row, which pushes the mute and
                // full-screen buttons to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(40.dp),
                    onClick = onMuteToggle,
                    content = {
                        PlayerControlsMuteIcon(isMute).Icon()
                    }
                )
                // The 12dp end padding here adds to the row's own 12dp horizontal padding.
                IconButton(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(40.dp),
                    onClick = onFullScreenClick,
                    content = {
                        PlayerControlsFullscreenIcon(isFullScreen).Icon()
                    }
                )
            }
            // The thumb sits at timer within 0..duration. For example, with duration 90000 and
            // timer 30000 it sits one third along. onSeekChanged receives the raw value in those
            // same units, not a fraction.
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
                    disabledActiveTrackColor = Color.White.copy(alpha = 0.7f)
                )
            )
        }
    }
}
