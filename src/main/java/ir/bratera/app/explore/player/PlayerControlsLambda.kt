/*
 * Draws a video player's bottom control overlay: a row with play/pause, elapsed and total time,
 * mute and full-screen buttons, above a seek slider. Every user action is passed out through a
 * callback, and the playback state comes in as parameters, so the caller owns and updates all of
 * it. The whole panel slides up from below when its enclosing AnimatedVisibility shows it and
 * slides back down when it hides it.
 */
package ir.bratera.app.explore.player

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
import com.bratera.app.uikit.compose.video.utils.formatMinSec

/**
 * Declared on AnimatedVisibilityScope so that animateEnterExit can be used, which means it can
 * only be called from inside AnimatedVisibility content. timer and duration are in the same unit,
 * because both feed the time text and the slider range, and onSeekChanged gets a value in that
 * unit.
 */
@Composable
private fun AnimatedVisibilityScope.PlayerControls(
    modifier: Modifier,
    timer: Long,
    duration: Long,
    onSeekChanged: (Float) -> Unit,
    onPauseToggle: () -> Unit,
    onMuteToggle: () -> Unit,
    onFullScreenClick: () -> Unit,
    playing: Boolean,
    isMute: () -> Boolean,
    isFullScreen: () -> Boolean
) {

    // The gradient goes from transparent to 65% black toward the bottom, which darkens the area
    // behind the white controls. An offset of { it } equals the panel's full height, so it enters
    // from just below its resting place and leaves the same way.
    val localModifier = modifier
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color.Transparent,
                    Color.Black.copy(0.65f)
                )
            )
        )
        .animateEnterExit(
            enter = slideInVertically(
                initialOffsetY = {
                    it
                }
            ),
            exit = slideOutVertically(
                targetOffsetY = {
                    it
                }
            )
        )

    // Arrangement.Bottom stacks the button row and the slider against the lower edge of the area
    // that the caller's modifier gives.
    Column(
        modifier = localModifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // تایم بار کنترل‌های پایدار (Play/Time/Mute/Fullscreen)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = 12.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping calls onPauseToggle, and the icon shown comes only from the playing flag.
            IconButton(
                modifier = Modifier
                    .size(40.dp),
                onClick = onPauseToggle,
            ) {
                PlayPauseIcon(isPlaying = playing)
            }

            // Has its own slide on top of the panel's slide, so the time label moves by its own
            // height as well.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .animateEnterExit(
                        enter = slideInVertically(
                            initialOffsetY = {
                                it
                            }
                        ),
                        exit = slideOutVertically(
                            targetOffsetY = {
                                it
                            }
                        )
                    ),
                text = formatMinSec(timer) + " / " + formatMinSec(duration),
                color = Color.White,
                fontSize = 12.sp
            )

            // Takes up all the spare width, which pushes the mute and full-screen buttons to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))

            IconButton(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(40.dp),
                onClick = onMuteToggle
            ) {
                // isMute is passed on as a lambda and is not called here.
                MuteIcon(isMute)
            }

            IconButton(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(40.dp),
                onClick = onFullScreenClick
            ) {
                // isFullScreen is likewise passed on unevaluated.
                FullScreenIcon(isFullScreen)
            }
        }

        // نوار پیشرفت
        Slider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 14.dp,
                    vertical = 10.dp
                )
                .height(15.dp),
            value = timer.toFloat(),
            onValueChange = { onSeekChanged(it) },
            valueRange = 0f..duration.toFloat(),
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.White,
                disabledActiveTrackColor = Color.White.copy(0.7f)
            )
        )
    }
}
