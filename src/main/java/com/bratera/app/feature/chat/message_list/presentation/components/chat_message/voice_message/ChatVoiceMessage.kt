/*
 * Renders a voice message as a row of elapsed or total time text, a seek slider and a round play
 * button, and turns player state and user gestures into ChatMediaComponentEvent callbacks. Each
 * new playbackState is handled by an effect keyed on it, which updates the shown time, a
 * remembered last position and the slider value. A second effect watches slider drag interactions
 * so that incoming positions are not applied while the user holds the thumb. Releasing the slider
 * converts its value back into a time and sends SeekTo. The button either retries a failed
 * download or upload or toggles playback, and shows buffering or upload progress in place of its
 * icon.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message.voice_message

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bratera.app.common.DateUtils
import com.bratera.app.common.DateUtils.toMinuteSecondString
import com.bratera.app.common.scaleToFraction
import com.bratera.app.common.scaleToNewRange
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaComponentEvent
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.loading.BSCircleProgressBar
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Theme values are read once when the file is first loaded; dimens and colors are internal so
 * other files in the module can share them.
 */
internal val dimens = BrateraTheme.dimens
private val paddings = dimens.defaultDimens
internal val colors = BrateraTheme.colorScheme
private val textStyle = BrateraTextStyle

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ChatVoiceMessage(
    modifier: Modifier = Modifier,
    content: ChatMessageMediaFileModel,
    playbackState: MediaPlaybackState?,
    onLongClickListener: (() -> Unit)? = {},
    onActionTriggered: (ChatMediaComponentEvent) -> Unit,
) {
    // Keyed on content, so a different message resets the label to its own stored length, or to
    // zero when that length is null.
    val durationValue = remember(content) {
        mutableStateOf((content.durationSeconds ?: 0.seconds).toMinuteSecondString())
    }
    // Not keyed on content, so the last known position survives recompositions and content
    // changes; it is the only source for the time shown on pause and after a seek.
    val lastPositionState = remember {
        mutableStateOf(Duration.ZERO)
    }
    // Calls made from the effects and the slider callback go through this state, so they always
    // reach the newest onActionTriggered without restarting anything.
    val onActionTriggerState = rememberUpdatedState(onActionTriggered)
    // Prefers the length reported by a prepared player, then the length stored on the message,
    // then zero; zero disables seeking in onValueChangeFinished.
    val mediaDuration: Duration =
        (playbackState as? MediaPlaybackState.PreparedState)?.mediaDuration
            ?: content.durationSeconds
            ?: Duration.ZERO
    // Created once with the default SliderState range of 0 to 1, so the slider value is always a
    // fraction of the media length.
    val sliderState = remember {
        mutableStateOf(SliderState())
    }
    val isDragging = remember { mutableStateOf(false) }

    // Restarts for every new playbackState object, so even two equal-looking states in a row each
    // run their branch once.
    LaunchedEffect(playbackState) {
        val mediaState = playbackState
        when (mediaState) {
            is MediaPlaybackState.Playing -> {
                // Don't move the slider while the user is dragging it
                if (isDragging.value) return@LaunchedEffect

                // Dropping the whole update while dragging also leaves the time text unchanged
                // until the next state that arrives after the drag ends.
                lastPositionState.value = mediaState.position
                durationValue.value = mediaState.position.toMinuteSecondString()
                // The position in milliseconds is scaled against the range 0 to the media length
                // in milliseconds to give the slider fraction.
                sliderState.value.value = mediaState.position.inWholeMilliseconds.toFloat().scaleToFraction(
                    0f,
                    mediaDuration.inWholeMilliseconds.toFloat(),
                )
            }

            is MediaPlaybackState.Paused -> {
                // Shows the stored last position rather than the position carried by the Paused
                // state.
                durationValue.value =
                    lastPositionState.value.toMinuteSecondString()
            }

            is MediaPlaybackState.Ready -> {
                // Ready and Idle reset the stored position, so a later Played or Paused falls back
                // to showing the full length.
                lastPositionState.value = Duration.ZERO
                durationValue.value =
                    mediaDuration.toMinuteSecondString()
            }

            is MediaPlaybackState.Completed -> {
                lastPositionState.value = Duration.ZERO
                durationValue.value =
                    mediaDuration.toMinuteSecondString()
                // Only Completed moves the slider back to the start; Ready and Idle leave it where
                // it was.
                sliderState.value.value = 0f
            }

            is MediaPlaybackState.Played -> {
                // A zero stored position means nothing was played or sought yet, so the full
                // length is shown instead of 00-style elapsed time.
                if (lastPositionState.value == Duration.ZERO) {
                    durationValue.value =
                        mediaDuration.toMinuteSecondString()
                } else {
                    durationValue.value =
                        lastPositionState.value.toMinuteSecondString()
                }
            }

            is MediaPlaybackState.Idle -> {
                lastPositionState.value = Duration.ZERO
                durationValue.value =
                    mediaDuration.toMinuteSecondString()
            }

            else -> {
                // Covers every other state, including Buffering and Error, by showing the full
                // length without touching the stored position or the slider.
                durationValue.value =
                    mediaDuration.toMinuteSecondString()
            }
        }
    }

    // Reassigned on every recomposition so the lambda captures the current mediaDuration; the
    // remembered SliderState would otherwise keep a stale length.
    sliderState.value.onValueChangeFinished = {
        if (mediaDuration > Duration.ZERO) {
            // Maps the 0 to 1 value onto 0 to the length in milliseconds; toLong truncates, so a
            // result of 1999.7 becomes 1999 ms.
            val checkedStoppedDuration = sliderState.value.value.scaleToNewRange(
                0f,
                1f,
                0f,
                mediaDuration.inWholeMilliseconds.toFloat(),
            ).toLong().toDuration(DurationUnit.MILLISECONDS)
            // Storing the seek target lets a later Paused or Played state show it before the
            // player reports its own position.
            lastPositionState.value = checkedStoppedDuration
            durationValue.value = checkedStoppedDuration.toMinuteSecondString()
            onActionTriggerState.value(
                ChatMediaComponentEvent.SeekTo(checkedStoppedDuration)
            )
        }
    }

    // This source is given to the Slider below, so its drag start, stop and cancel events are the
    // ones observed here.
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on Unit, so collection starts once and runs for as long as this message stays in
    // composition.
    LaunchedEffect(Unit) {
        interactionSource.interactions.collect {
            if (it is DragInteraction) {
                when (it) {
                    is DragInteraction.Start -> {
                        isDragging.value = true
                    }

                    is DragInteraction.Stop -> {
                        // Both Stop and Cancel end the drag, so a cancelled gesture does not leave
                        // the slider frozen against playback updates.
                        isDragging.value = false
                    }

                    is DragInteraction.Cancel -> {
                        isDragging.value = false
                    }
                }
            }
        }
    }

    // The click handler is empty so the row only reacts to long presses; a null
    // onLongClickListener turns long press off.
    Row(
        modifier = modifier
            .combinedClickable(
                onClick = {
                    // NOOP
                },
                onLongClick = onLongClickListener,
            ),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The minimum width keeps the slider from shifting as the time string changes length.
        Text(
            text = durationValue.value,
            modifier = Modifier
                .widthIn(
                    min = 25.dp,
                ),
            style = textStyle.body_Small_Regular,
        )
        // Forces left to right so the slider fills from the left even in right-to-left locales.
        CompositionLocalProvider(
            value = LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            // weight(1f) lets the slider take all width left after the text and the button.
            Slider(
                modifier = Modifier
                    .testResourceId("CHAT_VOICE_MESSAGE_SLIDER")
                    .weight(1f),
                state = sliderState.value,
                interactionSource = interactionSource,
                thumb = {
                    SliderDefaults.Thumb(
                        interactionSource = remember { MutableInteractionSource() },
                    )
                },
                track = {
                    SliderDefaults.Track(sliderState = it)
                },
            )
        }
        // Checks run in order: a player error asks for a download retry, then an upload error asks
        // for an upload retry, and only then a prepared or idle player toggles playback; any other
        // combination sends nothing.
        FloatingActionButton(
            modifier = Modifier
                .testResourceId("CHAT_VOICE_MESSAGE_PLAY_PAUSE_BTN")
                .size(dimens.buttonDimens.buttonSize_40.size),
            onClick = {
                when {
                    playbackState is MediaPlaybackState.Error -> {
                        onActionTriggerState.value(
                            ChatMediaComponentEvent.Retry(
                                ChatMediaComponentEvent.Retry.RetryType.Download
                            )
                        )
                    }

                    content.state is ChatMessageMediaFileModel.State.UploadError -> {
                        onActionTriggerState.value(
                            ChatMediaComponentEvent.Retry(
                                ChatMediaComponentEvent.Retry.RetryType.Upload
                            )
                        )
                    }

                    (playbackState is MediaPlaybackState.PreparedState || playbackState is MediaPlaybackState.Idle)
                            && content.state !is ChatMessageMediaFileModel.State.Uploading -> {
                        // Play and pause are blocked while the file is still uploading, even if
                        // the player is ready.
                        onActionTriggerState.value(ChatMediaComponentEvent.PlayPauseClicked)
                    }
                }
            },
            shape = CircleShape,
            containerColor = colors.primaryIcon,
            contentColor = colors.whiteIcon,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 0.dp,
            )
        ) {
            // Buffering progress wins over upload progress when both apply; both are taken as
            // percentages, so Buffering(50) is scaled against 0 to 100.
            if (playbackState is MediaPlaybackState.Buffering || content.state is ChatMessageMediaFileModel.State.Uploading) {
                val percentage =
                    when {
                        playbackState is MediaPlaybackState.Buffering -> {
                            playbackState.percent.toFloat()
                        }

                        content.state is ChatMessageMediaFileModel.State.Uploading -> {
                            (content.state as ChatMessageMediaFileModel.State.Uploading).progress.toFloat()
                        }

                        else -> {
                            0f
                        }
                    }
                BSCircleProgressBar(
                    progress = percentage.scaleToFraction(0f, 100f),
                    size = dimens.iconDimens.iconSize_24,
                    color = colors.defaultIcon,
                    strokeWidth = 3.dp,
                )
            } else if (
                content.state is ChatMessageMediaFileModel.State.MediaPickedUP
                || content.state is ChatMessageMediaFileModel.State.UploadTaskCreated
                || content.state is ChatMessageMediaFileModel.State.UploadPending
            ) {
                // States before the upload starts have no percentage, so an indeterminate spinner
                // is shown instead of a progress ring.
                BSLoading(
                    size = 24.dp,
                    color = BrateraTheme.colorScheme.whiteIcon,
                )
            } else {
                // The icon only reflects the player: pause while playing, refresh after an error,
                // play for every other state.
                BrateraIcon(
                    modifier = Modifier.size(dimens.iconDimens.iconSize_24),
                    painter = painterResource(
                        id = when {
                            playbackState is MediaPlaybackState.Playing -> {
                                R.drawable.icon_pause_fill_24dp
                            }

                            playbackState is MediaPlaybackState.Error -> {
                                R.drawable.icon_refresh_1_fill_24dp
                            }

                            else -> {
                                R.drawable.icon_play_fill_24dp
                            }
                        },
                    ),
                    tint = colors.whiteIcon,
                )
            }
        }
    }
}

/**
 * Shows four instances side by side, one each for paused, playing, buffering and error states.
 */
@Preview(showBackground = true)
@Composable
private fun ChatVoiceMessagePreview() {
    val duration = 10.seconds
    // State Remote matches none of the upload checks, so each instance's button is driven only by
    // its playback state.
    val model = ChatMessageMediaFileModel(
        fileId = 0,
        fileUri = "",
        durationSeconds = duration,
        size = 100,
        width = null,
        height = null,
        state = ChatMessageMediaFileModel.State.Remote,
    )
    BrateraTheme {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            ChatVoiceMessage(
                content = model,
                playbackState = MediaPlaybackState.Paused(0.seconds),
                onActionTriggered = {},
            )

            ChatVoiceMessage(
                content = model,
                playbackState = MediaPlaybackState.Playing(
                    10.seconds,
                    20.seconds,
                ),
                onActionTriggered = {},
            )

            ChatVoiceMessage(
                content = model,
                playbackState = MediaPlaybackState.Buffering(
                    50,
                ),
                onActionTriggered = {},
            )

            ChatVoiceMessage(
                content = model,
                playbackState = MediaPlaybackState.Error(
                    Exception(),
                ),
                onActionTriggered = {},
            )
        }
    }
}
