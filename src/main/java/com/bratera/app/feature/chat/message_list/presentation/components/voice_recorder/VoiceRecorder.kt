/*
 * Builds the chat input's voice-recording control in Compose: one record button whose icon,
 * overlays and actions follow VoiceRecorderManager's state flows through idle, recording (unlocked
 * or locked) and recorded modes. VoiceRecorder collects the recorder state, elapsed duration and
 * player state, then shows a lock card and pulsing circle, a timer and dismiss strip from
 * RecordingControlPanel, or a playback strip from RecordedControlPanel and PlayerView. Vertical
 * drags on the button build up two pixel totals that lock or cancel the recording, and ending the
 * drag stops or drops it. Taps stop a locked recording or send a finished one. Every action goes
 * back through the manager, whose flows then drive the next recomposition.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bratera.app.common.DateUtils
import com.bratera.app.common.DateUtils.toMinuteSecondString
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Theme colors and dimensions are read once, when this file's top-level properties initialize, and
 * every composable below shares them; color and dimen are internal, so other files in the module
 * can use them too.
 */
internal val color: BrateraColorSchema = BrateraTheme.colorScheme

internal val dimen: BrateraDimens = BrateraTheme.dimens

private val textStyle: BrateraTextStyle = BrateraTextStyle

/**
 * Shows a cancel button for a locked recording, or a swipe hint with a left arrow while the
 * recording is still held; onDismiss can only be reached from the locked branch's button.
 */
@Composable
private fun DismissView(
    modifier: Modifier = Modifier,
    isLocked: Boolean,
    onDismiss: () -> Unit
) {
    if (isLocked)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = modifier
        ) {
            // Full-width cancel action; through RecordingControlPanel, VoiceRecorder passes
            // cancelRecordingVoice here.
            BSTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.cancel),
                onClick = onDismiss,
                type = BSTextButtonType.TextPrimary,
                enabled = true
            )
        }
    else
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimen.defaultDimens.padding_4),
            modifier = modifier
        ) {
            // Under the right-to-left direction that VoiceRecorder sets, this text is placed to
            // the right of the arrow icon.
            Text(
                text = stringResource(R.string.swipe_to_dismiss),
                style = textStyle.caption_Small_Regular
            )
            BrateraIcon(
                painter = painterResource(com.bratera.app.uikit.R.drawable.icon_arrow_left_gray_24dp),
                tint = color.defaultIcon
            )
        }
}

/**
 * An empty elevated card on a white surface; VoiceRecorder places it above the pulsing circle only
 * while a recording is held and not yet locked, that is, while an upward drag can still lock it.
 */
@Composable
internal fun LockView(modifier: Modifier = Modifier) {
    ElevatedCard(
        colors = CardDefaults.elevatedCardColors(
            containerColor = color.whiteSurface
        ),
        modifier = modifier
    ) {
    }
}

/**
 * Playback strip for the recorded clip: a slider over 0..duration milliseconds, a play/pause
 * toggle and a time label. On each composition the slider position and the label are recomputed
 * from playbackState. Play, pause and seek are left to the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PlayerView(
    modifier: Modifier = Modifier,
    duration: Long,
    playbackState: MediaPlaybackState,
    playVoice: () -> Unit,
    pauseVoice: () -> Unit,
    seekVoice: (Long) -> Unit
) {

    // The label starts at the full length and is rewritten only in the Playing and Completed
    // branches below, so in any other state it keeps the last value it showed.
    var durationText by remember {
        mutableStateOf((duration.toDuration(DurationUnit.MILLISECONDS)).toMinuteSecondString())
    }
    // Non-null only while playing; this one check drives the slider sync, the label and the
    // play/pause icon.
    val playState = playbackState as? MediaPlaybackState.Playing
    // A new SliderState is created whenever duration changes, so the range always matches the
    // clip; for example, a 12000 ms clip gives 0f..12000f.
    val sliderState = remember(duration) {
        mutableStateOf(
            SliderState(
                valueRange = 0f..duration.toFloat()
            )
        )
    }
    // While playing, the thumb follows the player's position in milliseconds and the label counts
    // down the remaining time; for example, duration 10000 ms at position 3.5 s shows the string
    // for 6.5 s.
    if (playState != null) {
        sliderState.value.value = playState.position.inWholeMilliseconds.toFloat()
        durationText =
            (duration.toDuration(DurationUnit.MILLISECONDS) - playState.position).toMinuteSecondString()
    }
    // After playback ends, the label goes back to the full length and the thumb to the start, so
    // the next play visibly begins from zero.
    if (playbackState is MediaPlaybackState.Completed) {
        durationText = (duration.toDuration(DurationUnit.MILLISECONDS)).toMinuteSecondString()
        sliderState.value.value = 0f
    }

    // A seek happens only when the user releases the thumb, not on every drag step, and the
    // slider's float is truncated to whole milliseconds, so 4321.9f seeks to 4321. The handler is
    // assigned on every composition, so a SliderState rebuilt for a new duration also gets it.
    sliderState.value.onValueChangeFinished = remember {
        {
            seekVoice(sliderState.value.value.toLong())
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .background(
                color = color.lightSurface,
                shape = RoundedCornerShape(dimen.cornerDimens.corner_5)
            )
            .padding(
                horizontal = dimen.defaultDimens.padding_12,
                vertical = dimen.defaultDimens.padding_4
            )
    ) {
        // The seek bar always runs left to right, whatever the app's layout direction
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Slider(
                state = sliderState.value,
                modifier = Modifier.weight(1f),
                thumb = {
                    SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                },
                track = {
                    SliderDefaults.Track(sliderState = it)
                }
            )
        }
        Spacer(modifier = Modifier.width(dimen.defaultDimens.padding_14))
        val interactionSource = remember { MutableInteractionSource() }
        // Shows pause while playing and play otherwise; the click branch tests the same playState
        // from this composition, so the icon and the action always match.
        BrateraIcon(
            painter = painterResource(if (playState != null) com.bratera.app.uikit.R.drawable.icon_pause_fill_24dp else com.bratera.app.uikit.R.drawable.icon_play_fill_24dp),
            tint = color.defaultIcon,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = {
                    if (playState != null) {
                        pauseVoice()
                    } else {
                        playVoice()
                    }
                }
            )
        )
        Spacer(modifier = Modifier.width(dimen.defaultDimens.padding_6))
        // The minimum width keeps the row from shifting as the label's text changes length.
        Text(
            text = durationText,
            modifier = Modifier.widthIn(min = 25.dp),
            style = textStyle.body_Small_Regular
        )
    }
}

/**
 * Strip shown once a recording is finished: it reads the recorded length and the player state from
 * the manager and passes them to PlayerView, with play, pause and seek wired to the manager; the
 * delete icon beside it calls deleteRecordedVoice.
 */
@Composable
internal fun RecordedControlPanel(
    modifier: Modifier = Modifier,
    voiceRecorderManager: VoiceRecorderManager
) {
    val recordDuration by voiceRecorderManager.recordDuration.collectAsState()
    val playerState by voiceRecorderManager.chatMediaPlayerState.collectAsState()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimen.defaultDimens.padding_12),

        modifier = modifier.padding(horizontal = dimen.defaultDimens.padding_12)
    ) {
        // Takes all the width left beside the delete icon; the duration is passed in milliseconds,
        // the same unit as the slider range PlayerView builds.
        PlayerView(
            modifier = Modifier
                .padding(vertical = dimen.defaultDimens.padding_8)
                .weight(1f),
            duration = recordDuration.inWholeMilliseconds,
            playbackState = playerState,
            playVoice = voiceRecorderManager::playRecordedVoice,
            pauseVoice = voiceRecorderManager::pauseRecordedVoice,
            seekVoice = voiceRecorderManager::seekRecordedVoice
        )
        val interactionSource = remember { MutableInteractionSource() }

        BrateraIcon(
            painter = painterResource(com.bratera.app.uikit.R.drawable.icon_delete_line_24dp),
            modifier = Modifier.clickable(
                indication = ripple(),
                interactionSource = interactionSource,
                onClick = { voiceRecorderManager.deleteRecordedVoice() }
            )
        )
    }
}

/**
 * Strip shown during recording: the dismiss hint or cancel button fills the remaining width and
 * the running timer sits at the other end. VoiceRecorder lays it out right-to-left, so the dismiss
 * part ends up nearest the record button.
 */
@Composable
internal fun RecordingControlPanel(
    modifier: Modifier = Modifier,
    isLocked: Boolean,
    recordDuration: Duration,
    onDismiss: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier.padding(horizontal = dimen.defaultDimens.padding_24)
    ) {
        DismissView(modifier = Modifier.weight(1f), isLocked = isLocked, onDismiss)
        TimerView(recordDuration = recordDuration)
    }
}

/**
 * Shows the elapsed recording time beside a dot in the error text color, whose alpha alternates
 * between 1 and 0.3.
 */
@Composable
private fun TimerView(modifier: Modifier = Modifier, recordDuration: Duration) {
    val durationText = recordDuration.toMinuteSecondString()
    val animationValue = remember { mutableFloatStateOf(1f) }

    // Blink the recording dot on every duration tick
    LaunchedEffect(key1 = recordDuration) {
        // The effect also runs on the first composition, so the dot starts at 0.3; durations of 0
        // s, 1 s and 2 s in turn give alphas of 0.3, 1 and 0.3.
        animationValue.floatValue = if (animationValue.floatValue == 1f) 0.3f else 1f
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimen.defaultDimens.padding_8),
        modifier = modifier
    ) {
        Text(
            text = durationText,
            style = textStyle.body_Small_Regular
        )
        Box(
            modifier
                .size(dimen.badgeDimens.badgeSize_8)
                .background(color.errorText.copy(alpha = animationValue.floatValue), CircleShape)
        )
    }
}

/**
 * Record/send button whose overlays are chosen from the manager's voiceRecorderState. height sets
 * the height of the recording and recorded panels, not of this layout, which is one icon tall.
 * onSendClicked receives a ChatMessageFileModel built from a finished recording.
 */
@Composable
fun VoiceRecorder(
    modifier: Modifier = Modifier,
    voiceRecorderManager: VoiceRecorderManager,
    height: Dp = dimen.toolbarDimens.height,
    onSendClicked: (ChatMessageFileModel) -> Unit
) {
    // Each StateFlow is collected, so any change in recorder state, elapsed time or playback
    // recomposes the overlays.
    val voiceRecorderState by voiceRecorderManager.voiceRecorderState.collectAsState()
    val recordDuration by voiceRecorderManager.recordDuration.collectAsState()
    val playerState by voiceRecorderManager.chatMediaPlayerState.collectAsState()

    // rememberUpdatedState lets the dispose block and the click handler call the newest callback
    // and manager even when the caller passes new ones.
    val localOnSend by rememberUpdatedState(onSendClicked)
    val recordVoiceManger by rememberUpdatedState(voiceRecorderManager)
    // Keyed on Unit, so cleanup runs once, when VoiceRecorder leaves the composition, and on
    // whichever manager was passed last.
    DisposableEffect(key1 = Unit) {
        onDispose {
            recordVoiceManger.cleanup()
        }
    }
    // tween takes a duration and then a delay, both in milliseconds: the lock card waits 100 ms
    // before its 200 ms slide in, and the pulsing circle waits 100 ms before its 200 ms scale out.
    val slideInAnimSpec = tween<IntOffset>(200, 100)
    val slideOutAnimSpec = tween<IntOffset>(200)
    val scaleInAnimSpec = tween<Float>(200)
    val scaleOutAnimSpec = tween<Float>(200, 100)

    val haptic = LocalHapticFeedback.current
    // One total for the composition, since the drag detector below keeps the first one; it is
    // zeroed whenever the recorder state changes.
    val totalLockDragAmount = remember { mutableFloatStateOf(0f) }
    // Upward motion comes in as a negative dragAmount, so negating it counts upward pixels as
    // positive against a 150 px threshold; three -60 events total 180, and the third returns true.
    // Downward motion subtracts from the total.
    val isReachedToLock = remember(totalLockDragAmount) {
        { dragAmount: Float ->
            totalLockDragAmount.floatValue += -dragAmount
            totalLockDragAmount.floatValue >= 150
        }
    }

    // Clears the lock total first, so later drag events count from zero, then locks the recording
    // through the manager and gives a long-press haptic.
    val onLock = remember(totalLockDragAmount, voiceRecorderManager, haptic) {
        {
            totalLockDragAmount.floatValue = 0f
            voiceRecorderManager.lockRecord()
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }
    // Counts upward pixels the same way as the lock total, but against a threshold of 250.
    val totalDismissDragAmount = remember { mutableFloatStateOf(0f) }
    // The dismiss total is zeroed here too; because this is an effect, the reset happens after the
    // new state has been composed, not inside the drag callback.
    LaunchedEffect(voiceRecorderState) {
        totalLockDragAmount.floatValue = 0f
        totalDismissDragAmount.floatValue = 0f
    }
    // Controls the popup shown when the button is tapped while idle; the popup closes from its
    // close icon, from back press, or after three seconds.
    var showTooltip by remember { mutableStateOf(false) }

    // The drag handler evaluates this before the lock check on every event, so this total always
    // grows; with its 250 px threshold, a steady upward drag passes the 150 px lock threshold
    // first.
    val isReachedToDismiss = remember(totalDismissDragAmount) {
        { dragAmount: Float ->
            totalDismissDragAmount.floatValue += -dragAmount
            totalDismissDragAmount.floatValue >= 250
        }
    }

    // Same shape as onLock: it clears its own total, cancels the recording through the manager and
    // gives haptic feedback.
    val onDismiss = remember(totalDismissDragAmount, voiceRecorderManager, haptic) {
        {
            totalDismissDragAmount.floatValue = 0f
            voiceRecorderManager.cancelRecordingVoice()
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // Called when the vertical drag ends. It reads the manager's current state value instead of
    // the collected one because this lambda is created once and the gesture block keeps it.
    // recordDuration is a delegated local, so reading it here also gets the value current at
    // release time.
    val onLongPressReleased = remember(voiceRecorderManager) {
        @Suppress("detekt:RedundantElseInWhen")
        {
            when (voiceRecorderManager.voiceRecorderState.value) {
                VoiceRecorderState.Recording(isLocked = false) -> {
                    // Recordings of one second or less are dropped instead of kept
                    if (recordDuration <= 1.seconds)
                        voiceRecorderManager.cancelRecordingVoice() else voiceRecorderManager.stopRecordVoice()
                }

                // A locked recording keeps running after the finger lifts; it ends only through a
                // tap on the send-icon button or the cancel button.
                VoiceRecorderState.Recording(isLocked = true) -> {
                    /*nothing*/
                }

                else -> {
                    /*nothing*/
                }
            }
        }
    }

    // The layout itself is one 24 dp icon tall; the overlays use unbounded wrap sizes, so they can
    // draw taller than this and extend past it, centered on the button.
    ConstraintLayout(modifier = modifier.height(dimen.iconDimens.iconSize_24)) {
        // recordVoice is the button, recorderBG the pulsing circle behind it, and lockContainer
        // the card above that circle; the two panels fill the space to the left.
        val (recordVoice, recorderBG, lockContainer, recordingPanel, recordedPanel) = createRefs()

        // Visible only while a recording is held and unlocked, stacked above the pulsing circle;
        // it exits as soon as the recording locks.
        AnimatedVisibility(
            visible = (voiceRecorderState == VoiceRecorderState.Recording(
                isLocked = false
            )),
            modifier = Modifier
                .constrainAs(lockContainer) {
                    bottom.linkTo(recorderBG.top)
                    centerHorizontallyTo(recorderBG)
                }
                .wrapContentSize(unbounded = true),
            enter = slideInVertically(
                animationSpec = slideInAnimSpec
            ) { 0 },
            exit = slideOutVertically(
                animationSpec = slideOutAnimSpec
            ) { 0 }) {
            LockView()
        }
        // Visible for both locked and unlocked recording; its end is tied to the pulsing circle's
        // start, so the strip stops where the circle begins.
        AnimatedVisibility(
            visible = (voiceRecorderState is VoiceRecorderState.Recording),
            modifier = Modifier
                .constrainAs(recordingPanel) {
                    centerVerticallyTo(recordVoice)
                    start.linkTo(parent.start)
                    end.linkTo(recorderBG.start)
                    width = Dimension.fillToConstraints
                }
                .wrapContentHeight(unbounded = true),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Right-to-left makes the Row in RecordingControlPanel start at the right edge, so the
            // dismiss part sits next to the record button and the timer at the far left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                RecordingControlPanel(
                    modifier = Modifier
                        .background(color.defaultSurface)
                        .padding(vertical = dimen.defaultDimens.padding_12)
                        .height(height),
                    isLocked = voiceRecorderState == VoiceRecorderState.Recording(true),
                    recordDuration = recordDuration,
                    onDismiss = voiceRecorderManager::cancelRecordingVoice
                )
            }
        }
        // Visible once a recording is finished; it stretches from the parent start to the button,
        // which now shows the send icon.
        AnimatedVisibility(
            visible = (voiceRecorderState is VoiceRecorderState.Recorded),
            modifier = Modifier
                .constrainAs(recordedPanel) {
                    centerVerticallyTo(recordVoice)
                    start.linkTo(parent.start)
                    end.linkTo(recordVoice.start)
                    width = Dimension.fillToConstraints
                }
                .wrapContentHeight(unbounded = true),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            RecordedControlPanel(
                voiceRecorderManager = voiceRecorderManager,
                modifier = Modifier
                    .background(color.defaultSurface)
                    .height(height)
            )
        }


        // Pulsing circle behind the button while recording; it scales in when recording starts and
        // scales out, after a 100 ms delay, when recording ends.
        AnimatedVisibility(
            visible = (voiceRecorderState is VoiceRecorderState.Recording),
            modifier = Modifier
                .constrainAs(recorderBG) {
                    centerTo(recordVoice)
                }
                .wrapContentSize(unbounded = true),
            enter = scaleIn(animationSpec = scaleInAnimSpec),
            exit = scaleOut(
                animationSpec = scaleOutAnimSpec
            )
        ) {
            val infiniteTransition = rememberInfiniteTransition(
                label = "Recording"
            )
            // Runs between 1x and 1.8x, taking 1000 ms each way after a 100 ms delay and reversing
            // direction every cycle.
            val scale = infiniteTransition.animateFloat(
                initialValue = 1f,
                targetValue = 1.8f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1000,
                        easing = FastOutSlowInEasing,
                        delayMillis = 100,
                    ),
                    repeatMode = RepeatMode.Reverse,
                ),
                label = "Recording"
            )

            // Drawn under the main button, which is declared later and centered on the same point;
            // it shows the send icon when locked and the arrow otherwise. The background comes
            // before graphicsLayer, so the gradient circle stays still and only the icon inside
            // the 10 dp padding pulses.
            BrateraIcon(
                painter = if (voiceRecorderState == VoiceRecorderState.Recording(true)) painterResource(
                    id = com.bratera.app.uikit.R.drawable.icon_send_fill_24dp
                ) else painterResource(
                    id = com.bratera.app.uikit.R.drawable.icon_arrow_left_gray_24dp
                ),
                tint = color.whiteIcon,
                modifier = Modifier
                    .background(
                        Brush.radialGradient(
                            colorStops = arrayOf(
                                0f to color.infoBackgroundSurface,
                                0.3f to color.infoBackgroundSurface.copy(alpha = 0.2f),
                                1f to color.infoBackgroundSurface.copy(alpha = 0.05f)
                            )
                        ), CircleShape,
                    )
                    .padding(10.dp)
                    .graphicsLayer(
                        scaleY = scale.value,
                        scaleX = scale.value
                    )
            )
        }
        val interactionSource = remember { MutableInteractionSource() }
        // Main button, holding both the tap and the drag handling. Its icon is send when locked or
        // recorded and the voice icon otherwise; the tint is white over the circle while
        // recording, primary when recorded, and default when idle.
        BrateraIcon(
            modifier = Modifier
                .constrainAs(recordVoice) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .testTag("CHAT_MESSAGE_INPUT_RECORD_VOICE_BTN")
                .size(dimen.iconDimens.iconSize_24)
                .clickable(
                    indication = null,
                    interactionSource = interactionSource,
                    onClick = {
                        when (voiceRecorderState) {
                            is VoiceRecorderState.Recording -> {
                                // Only a locked recording can be stopped by a tap; the clickable
                                // is already disabled for an unlocked one, because enabled
                                // excludes Recording(false).
                                if (voiceRecorderState == VoiceRecorderState.Recording(
                                        true
                                    )
                                )
                                    voiceRecorderManager.stopRecordVoice()
                            }

                            else -> {
                                when (voiceRecorderState) {
                                    is VoiceRecorderState.Recorded -> {
                                        (voiceRecorderState as? VoiceRecorderState.Recorded)?.let {
                                            // Sends the finished clip: the first argument is the
                                            // current epoch time in milliseconds, followed by the
                                            // file URI as a string, its size, its length converted
                                            // from milliseconds to a Duration, and two nulls. The
                                            // manager is then reset to idle, which switches the
                                            // button back to the voice icon.
                                            localOnSend(
                                                ChatMessageFileModel(
                                                    System.currentTimeMillis(),
                                                    it.voiceUri.toString(),
                                                    it.size,
                                                    it.duration.toDuration(unit = DurationUnit.MILLISECONDS),
                                                    null,
                                                    null
                                                )
                                            )
                                            voiceRecorderManager.resetToIdle()
                                        }
                                    }

                                    is VoiceRecorderState.Idle -> {
                                        // A tap while idle only opens the tooltip popup below.
                                        showTooltip = true
                                    }

                                    else -> {
                                        //do nothing
                                    }
                                }
                            }
                        }
                    },
                    enabled = voiceRecorderState is VoiceRecorderState.Idle
                            || voiceRecorderState is VoiceRecorderState.Recorded
                            || voiceRecorderState == VoiceRecorderState.Recording(
                        true
                    )
                )
                .pointerInput(Unit) {
                    // pointerInput is keyed on Unit, so this block keeps the lambdas from the
                    // first composition; each of them is remembered with stable keys or reads its
                    // state when called, so they stay current. A cancelled drag stops the
                    // recording instead of evaluating the release rule.
                    detectVerticalDragGestures(
                        onDragEnd = {
                            onLongPressReleased()
                        },
                        onVerticalDrag = { _, dragAmount ->
                            when {
                                // Dismiss is checked first and adds to its total on every event;
                                // the lock check runs, and adds to its own total, only when the
                                // dismiss check returns false.
                                isReachedToDismiss(dragAmount) -> onDismiss()
                                isReachedToLock(dragAmount) -> onLock()
                            }
                        },
                        onDragCancel = {
                            voiceRecorderManager.stopRecordVoice()
                        }
                    )
                },
            painter = if (voiceRecorderState == VoiceRecorderState.Recording(
                    true
                ) || voiceRecorderState is VoiceRecorderState.Recorded
            )
                painterResource(id = com.bratera.app.uikit.R.drawable.icon_send_fill_24dp)
            else
                painterResource(id = com.bratera.app.uikit.R.drawable.icon_voiceon_line_16dp),
            tint = when (voiceRecorderState) {
                is VoiceRecorderState.Recording -> color.whiteIcon
                is VoiceRecorderState.Recorded -> color.primaryIcon
                else -> color.defaultIcon
            }
        )

        // The popup and its timer exist only while showTooltip is true.
        if (showTooltip) {
            // Anchored at the parent layout's top-start and shifted 20 px left and 110 px up, so
            // it floats above the button row; a click outside does not close it.
            Popup(
                offset = IntOffset(-20, -110),
                alignment = Alignment.TopStart,
                properties = PopupProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
                onDismissRequest = { showTooltip = false },
            ) {
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = color.darkSurface
                    )
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(dimen.defaultDimens.padding_12)
                    ) {
                        Text(
                            text = stringResource(id = R.string.need_permission_record_voice),
                            modifier = Modifier.padding(end = dimen.defaultDimens.padding_24),
                            style = textStyle.body_Small_Regular,
                            color = color.whiteText
                        )
                        BrateraIcon(
                            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_close_line_24dp),
                            tint = color.whiteIcon,
                            modifier = Modifier.clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = { showTooltip = false }
                            )
                        )
                    }
                }
            }

            // Sits inside the if, so closing the tooltip early removes this effect and cancels its
            // pending delay; each new opening starts a fresh three-second timer.
            LaunchedEffect(showTooltip) {
                if (showTooltip) {
                    delay(3.seconds)
                    showTooltip = false
                }
            }
        }
    }
}




/**
 * The preview renders only the theme wrapper, with no recorder inside.
 */
@Preview
@Composable
fun VoiceRecorderPreview() {
    BrateraTheme {
    }
}
