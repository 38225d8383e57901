/*
 * Connects the record button's pointer input to Compose's long-press-then-drag detector. Recording
 * starts once the long press is recognized. Each later movement goes to a drag action that can
 * lock or dismiss the recording. A release and a cancelled gesture both end in the same callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputScope

// Starts recording on long press and tracks the drag to lock or dismiss the recording
internal suspend fun PointerInputScope.voiceRecorderLongPressGesture(
    onLongPressReleased: () -> Unit,
    voiceRecorderManager: VoiceRecorderManager,
    isReachedToDismissState: (Float) -> Boolean,
    dismissRecording: () -> Unit,
    isReachedToLockState: (Float) -> Boolean,
    lockRecording: () -> Unit
) {
    // onDragStart runs only after the long-press timeout, so a short tap never starts recording,
    // and onDragEnd and onDragCancel share one callback, so the caller cannot tell a release from
    // a cancellation.
    detectDragGesturesAfterLongPress(
        onDragStart = VoiceRecorderStartRecordingAction(voiceRecorderManager),
        onDragEnd = onLongPressReleased,
        onDragCancel = onLongPressReleased,
        onDrag = VoiceRecorderDragAction(
            isReachedToDismissState = isReachedToDismissState,
            dismissRecording = dismissRecording,
            isReachedToLockState = isReachedToLockState,
            lockRecording = lockRecording
        )
    )
}
