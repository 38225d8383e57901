/*
 * Returns the composable content of a ConstraintLayout for the voice recorder, driven by the
 * current VoiceRecorderState. Each pass marks contentTracker and resets the scope. It then creates
 * five refs and lays out a lock hint, a recording indicator, a recorded preview and a scaling
 * circle, all around the micButtonRef icon. An optional tooltip popup follows. Which of these
 * show, and which icon and tint the button uses, depend only on the state delegate. A closing
 * SideEffect shares constraint sets with the caller: the first is stored in start and end, and
 * every later one is pushed into channel for an animated change.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import kotlinx.coroutines.channels.Channel

/**
 * The caller owns contentTracker, compositionSource, start, end and channel, and reads them. The
 * gesture and click callbacks are passed on unchanged to recordVoiceGesture and SendOrRecordClick.
 */
fun voiceRecorderConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    slideInAnimationSpec: TweenSpec<IntOffset>,
    slideOutAnimationSpec: TweenSpec<IntOffset>,
    scaleInAnimationSpec: TweenSpec<Float>,
    scaleOutAnimationSpec: TweenSpec<Float>,
    currentStateDelegate: State<VoiceRecorderState>,
    voiceRecorderManager: VoiceRecorderManager,
    onSendClickedStateDelegate: State<Boolean>,
    onLongPressReleased: () -> Unit,
    isReachedToDismissState: (Float) -> Boolean,
    dismissRecording: () -> Unit,
    isReachedToLockState: (Float) -> Boolean,
    lockRecording: () -> Unit,
    height: Float,
    recordDurationDelegate: State<Long>,
    showTooltipDelegate: MutableState<Boolean>,
): @Composable (() -> Unit) =
    {
        // Signals the layout that the content has been (re)composed.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            // Only an Unknown source is replaced, so a source already set stays as it is.
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val (
            micButtonRef,
            micButtonCircleRef,
            pauseOrResumeRecordingRef,
            recordingIndicatorRef,
            recordedPreviewRef,
        ) =
            scope.createRefs()

        AnimatedVisibility(
            modifier = with(scope) {
                // The lock hint sits 80dp above the circle's top and is centred on it
                // horizontally. It is visible only when the state equals Recording(false), so the
                // locked Recording(true) hides it. It slides in from, and out to, an offset of its
                // own full height.
                Modifier.constrainAs(pauseOrResumeRecordingRef) {
                    bottom.linkTo(micButtonCircleRef.top, margin = 80.dp)
                    // Inside constrainAs, this.start and this.end are the layout anchors of the
                    // constrain scope; the bare names would resolve to this function's parameters.
                    this.start.linkTo(micButtonCircleRef.start)
                    this.end.linkTo(micButtonCircleRef.end)
                }
            }.wrapContentSize(unbounded = true),
            visible = currentStateDelegate.value == VoiceRecorderState.Recording(false),
            enter = slideInVertically(
                slideInAnimationSpec,
                initialOffsetY = {
                    it
                },
            ),
            exit = slideOutVertically(
                slideOutAnimationSpec,
                targetOffsetY = {
                    it
                },
            )
        ) {
            // The unbounded height lets the column grow past the height the constraints give it.
            // The icons are 8dp apart and centred.
            Column(
                modifier = Modifier.wrapContentHeight(unbounded = true),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Top icon of the hint, the lock.
                BrateraIcon(
                    modifier = Modifier,
                    painter = painterResource(com.bratera.app.uikit.R.drawable.icon_lock_line_16dp),
                    tint = color.neutral1000
                )


                // Lower icon of the hint, shown under the lock.
                BrateraIcon(
                    modifier = Modifier,
                    painter = painterResource(com.bratera.app.uikit.R.drawable.icon_voiceon_line_16dp),
                    tint = color.neutral1000,
                )

            }
        }

        AnimatedVisibility(
            modifier = with(scope) {
                // Centred vertically on micButtonRef, with its end against the circle's start. It
                // fades in for any Recording state, locked or not.
                Modifier.constrainAs(recordingIndicatorRef) {
                    top.linkTo(micButtonRef.top)
                    bottom.linkTo(micButtonRef.bottom)
                    this.end.linkTo(micButtonCircleRef.start)
                }
            }.wrapContentHeight(unbounded = true),
            visible = currentStateDelegate.value is VoiceRecorderState.Recording,
            enter = fadeIn(
            ),
            exit = fadeOut(
            ),
        ) {
            // The indicator gets the same height, manager, duration and state delegates as the
            // caller passed in.
            RecordingIndicator(
                height,
                voiceRecorderManager,
                recordDurationDelegate,
                currentStateDelegate
            )
        }


            AnimatedVisibility(
                modifier = with(scope) {
                    // The end links to micButtonRef itself, not to the circle, because the circle
                    // is hidden in the Recorded state in which this preview shows.
                    Modifier.constrainAs(recordedPreviewRef) {
                        top.linkTo(micButtonRef.top)
                        bottom.linkTo(micButtonRef.bottom)
                        this.end.linkTo(micButtonRef.start)
                    }
                }.wrapContentHeight(unbounded = true),
                visible = currentStateDelegate.value is VoiceRecorderState.Recorded,
                enter = fadeIn(
                ),
                exit = fadeOut(
                ),
            ) {
                // The preview receives the layout height and the manager, which drives playback of
                // the recording.
                RecordedPreview(height, voiceRecorderManager)
            }

        AnimatedVisibility(
            modifier = with(scope) {
                // The circle is centred on micButtonRef and scales with the supplied specs in any
                // Recording state. It is composed before the button, so the button is drawn over
                // it.
                Modifier.constrainAs(micButtonCircleRef) {
                    centerTo(micButtonRef)
                }
            }.wrapContentSize(unbounded = true),
            visible = currentStateDelegate.value is VoiceRecorderState.Recording,
            enter = scaleIn(scaleInAnimationSpec),
            exit = scaleOut(scaleOutAnimationSpec),
        ) {

            // The scale content reads the state delegate itself.
            RecordingScale(currentStateDelegate)

        }
        val source = remember { MutableInteractionSource() }
        BrateraIcon(
            modifier = with(scope) {
                // Anchors the layout: its end meets the parent's end and it is centred vertically.
                // Taps work only in Idle, Recorded or Recording(true), so a press during
                // Recording(false) falls to the gesture handler alone, with no ripple. In
                // Recording(true) or Recorded it shows the send icon, otherwise the voice icon.
                // Its tint is white while recording, primary when recorded and default otherwise.
                Modifier.constrainAs(micButtonRef) {
                    this.end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            }
                .testTag("CHAT_MESSAGE_INPUT_RECORD_VOICE_BTN")
                .size(dimen.iconDimens.iconSize_24)
                .clickable(
                    interactionSource = source,
                    indication = null,
                    enabled = currentStateDelegate.value is VoiceRecorderState.Idle ||
                        currentStateDelegate.value is VoiceRecorderState.Recorded ||
                        currentStateDelegate.value == VoiceRecorderState.Recording(true),
                    onClick = {
                        SendOrRecordClick(
                            voiceRecorderManager,
                            currentStateDelegate,
                            showTooltipDelegate,
                            onSendClickedStateDelegate
                        )
                    }
                )
                .pointerInput(Unit) {
                    // Because pointerInput is keyed on Unit, this gesture coroutine keeps running
                    // across recompositions with the callbacks it first received.
                    recordVoiceGesture(
                        onLongPressReleased,
                        voiceRecorderManager,
                        isReachedToDismissState,
                        dismissRecording,
                        isReachedToLockState,
                        lockRecording
                    )
                },
            painter = if (currentStateDelegate.value == VoiceRecorderState.Recording(true) ||
                currentStateDelegate.value is VoiceRecorderState.Recorded
            ) painterResource(
                com.bratera.app.uikit.R.drawable.icon_send_fill_24dp
            ) else painterResource(com.bratera.app.uikit.R.drawable.icon_voiceon_line_16dp),
            tint = when (currentStateDelegate.value) {
                is VoiceRecorderState.Recording -> color.whiteIcon
                is VoiceRecorderState.Recorded -> color.primaryIcon
                else -> color.defaultIcon
            }
        )

        if (showTooltipDelegate.value) {
            // Composed only while showTooltipDelegate is true. The offset is in pixels from the
            // top-start of the anchor. Back press dismisses it through dismissTooltip, but a click
            // outside does not.
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(-20, -110)
                ,
                onDismissRequest = { dismissTooltip(showTooltipDelegate) },
                properties = PopupProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                )
            ) {
                // The content gets the MutableState itself, so it can hide the tooltip.
                TooltipContent(showTooltip = showTooltipDelegate)
            }
            // This sits inside the showTooltip branch, so the effect starts each time the tooltip
            // appears. It is cancelled when the flag turns false and the branch leaves
            // composition.
            LaunchedEffect(
                key1 = showTooltipDelegate.value
            ) {
                // autoHideTooltip runs in this effect's coroutine and is given the flag it can
                // clear.
                autoHideTooltip(showTooltipDelegate)
            }
        }

        // Stores the first constraint set, later ones are sent for animated transitions.
        SideEffect {
            // The constraint set is taken from a clone of the scope's container object after all
            // the constrainAs blocks above have run.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // trySend is used because SideEffect is not a coroutine and cannot suspend.
            if (start.value != null && end.value != null) {
                channel.trySend(constraintSet)
            } else {
                // First pass: start and end are both null, so this set becomes the starting
                // layout.
                start.value = constraintSet
                // With both non-null, every later pass takes the channel branch. The first
                // transition therefore starts from identical start and end sets.
                end.value = start.value
            }
        }
    }
