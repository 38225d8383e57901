/*
 * Draws a dimmed overlay of video playback controls and holds no playback state of its own. Every
 * flag and position comes in as a parameter, and every tap or drag goes back out through a
 * callback, so the caller must recompose it with fresh values after each action. A centred
 * play/pause box anchors two side buttons, and a seek slider sits just above a bottom row. That
 * row holds the optional full-screen button, the mute button and the time text. Passing null for
 * onFullScreenClick removes the full-screen button and moves the mute button to the start edge.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.utils.formatMinSec

/**
 * Preview with fixed sample values; every callback is a no-op, so nothing in it reacts to taps or
 * drags.
 */
@Preview(showBackground = true)
@Composable
fun ControllerPreview() {
    BrateraTheme {
        ExoPlayerController(
            isPlaying = true,
            isMute = true,
            isFullScreen = false,
            currentDuration = 100,
            totalDuration = 2500,
            onPlayPauseClick = {},
            onMuteClick = {},
            onFullScreenClick = {},
            onForwardClick = {},
            onBackwardClick = {},
            onSliderChanged = {}
        )
    }
}

/**
 * currentDuration and totalDuration must share one unit, because they feed both the slider range
 * and the time text; onSliderChanged receives the slider value in that same unit as a Float.
 */
@Composable
fun ExoPlayerController(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    isMute: Boolean,
    isFullScreen: Boolean,
    currentDuration: Long,
    totalDuration: Long,
    onPlayPauseClick: () -> Unit,
    onMuteClick: () -> Unit,
    onFullScreenClick: (() -> Unit)?,
    onForwardClick: () -> Unit,
    onBackwardClick: () -> Unit,
    onSliderChanged: (Float) -> Unit,
) {
    // The 0.6-alpha black background fills whatever area the caller's modifier gives and sits
    // behind every control.
    ConstraintLayout(
        modifier.background(color = Color.Black.copy(alpha = 0.6f))
    ) {
        // A reference is created for fullScreenButton even when that button is not composed, so
        // the mute button may only link to it under the same null check used below.
        val (
            playButtonBox,
            backwardButton,
            forwardButton,
            slider,
            fullScreenButton,
            muteButton,
            timeText,
        ) = createRefs()

        // A null interaction source and indication mean a tap shows no ripple; the padded, rounded
        // box as a whole is the tap target.
        Box(
            Modifier
                .clickable(interactionSource = null, indication = null, onClick = onPlayPauseClick)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_6),
                )
                .padding(BrateraTheme.dimens.defaultDimens.padding_8)
                .constrainAs(playButtonBox) {
                    // Centring on both axes gives the side buttons and the rest of the layout a
                    // fixed middle anchor.
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
            contentAlignment = Alignment.Center,
        ) {
            // The icon mirrors the current state: a pause glyph while playing, a play glyph
            // otherwise.
            BrateraIcon(
                painter = if (isPlaying) painterResource(id = R.drawable.icon_pause)
                else painterResource(id = R.drawable.icon_play_fill_24dp),
                tint = BrateraTheme.colorScheme.whiteIcon
            )
        }
        // Linking both top and bottom to the play box centres this button vertically on it.
        IconButton(
            onClick = onForwardClick,
            modifier = Modifier.constrainAs(forwardButton) {
                top.linkTo(playButtonBox.top)
                bottom.linkTo(playButtonBox.bottom)
                // The end edge is linked to the play box's start, so this button sits on the start
                // side, 12-padding away.
                end.linkTo(
                    playButtonBox.start,
                    margin = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                )
            }
        ) {
        }
        // Placed like the button above, but mirrored onto the end side of the play box.
        IconButton(
            onClick = onBackwardClick,
            modifier = Modifier.constrainAs(backwardButton) {
                top.linkTo(playButtonBox.top)
                bottom.linkTo(playButtonBox.bottom)
                start.linkTo(
                    playButtonBox.end,
                    margin = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                )
            }
        ) {
        }
        // The seek bar always runs left to right, whatever the app's layout direction
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The thumb position is the raw current position, not a 0..1 fraction.
            Slider(
                value = currentDuration.toFloat(),
                onValueChange = { onSliderChanged(it) },
                modifier = Modifier
                    .height(25.dp)
                    .constrainAs(slider) {
                        // The slider is anchored above the time text, so it moves with the bottom
                        // row.
                        bottom.linkTo(
                            timeText.top,
                            margin = MediaComponentAdapter.defaultPadding4(BrateraTheme)
                        )
                        start.linkTo(
                            parent.start,
                            margin = MediaComponentAdapter.defaultPadding4(BrateraTheme)
                        )
                        end.linkTo(
                            parent.end,
                            margin = MediaComponentAdapter.defaultPadding4(BrateraTheme)
                        )
                        // fillToConstraints stretches the slider between the start and end margins
                        // instead of using its own width.
                        width = Dimension.fillToConstraints
                    },
                valueRange = 0f..totalDuration.toFloat().coerceAtLeast(1f),
                colors = SliderDefaults.colors(
                    thumbColor = BrateraTheme.colorScheme.lightBorder,
                    activeTrackColor = BrateraTheme.colorScheme.lightBorder,
                ),
            )
        }

        // The button is composed only when a callback is given; the smart cast lets
        // onFullScreenClick be passed as non-null inside.
        if (onFullScreenClick != null) {
            IconButton(
                onClick = onFullScreenClick,
                modifier = Modifier
                    .size(BrateraTheme.dimens.defaultDimens.padding_32)
                    .constrainAs(fullScreenButton) {
                        start.linkTo(parent.start)
                        bottom.linkTo(
                            parent.bottom,
                            margin = MediaComponentAdapter.defaultPadding4(BrateraTheme)
                        )
                    },
            ) {
                BrateraIcon(
                    modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
                    painter = painterResource(
                        id = if (isFullScreen) R.drawable.icon_minimize else R.drawable.icon_maximize
                    ),
                    tint = BrateraTheme.colorScheme.whiteIcon
                )
            }
        }
        IconButton(
            onClick = onMuteClick,
            modifier = Modifier
                .size(BrateraTheme.dimens.defaultDimens.padding_32)
                .constrainAs(muteButton) {
                    // The mute button links to fullScreenButton only when that button exists;
                    // otherwise it takes its slot at the bottom start with the same bottom margin.
                    if (onFullScreenClick != null) {
                        top.linkTo(fullScreenButton.top)
                        bottom.linkTo(fullScreenButton.bottom)
                        start.linkTo(
                            fullScreenButton.end,
                            margin = BrateraTheme.dimens.defaultDimens.padding_6
                        )
                    } else {
                        start.linkTo(parent.start)
                        bottom.linkTo(
                            parent.bottom,
                            margin = MediaComponentAdapter.defaultPadding4(BrateraTheme)
                        )
                    }
                },
        ) {
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
                painter = painterResource(
                    id = if (isMute) R.drawable.icon_mute_sound_line else R.drawable.icon_open_sound_line
                ),
                tint = BrateraTheme.colorScheme.whiteIcon,
                contentDescription = ""
            )
        }
        // The text puts the total first and the current position second; with the preview values
        // it renders formatMinSec(2500) / formatMinSec(100). It is centred vertically on the mute
        // button and pinned to the end edge.
        Text(
            text = "${formatMinSec(totalDuration)} / ${formatMinSec(currentDuration)}",
            modifier = Modifier.constrainAs(timeText) {
                end.linkTo(
                    parent.end,
                    margin = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                )
                // Linking top and bottom to the mute button keeps the text on the same row even
                // when the full-screen button is absent.
                top.linkTo(muteButton.top)
                bottom.linkTo(muteButton.bottom)
            },
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.caption_large_Regular,
        )
    }
}
