/*
 * Handles each drag event of a press-and-hold gesture. Horizontal movement is tested against the
 * dismiss predicate and vertical movement against the lock predicate, and the matching callback
 * fires.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// On drag lock record and dismiss record by the offset.
data class VoiceRecorderDragAction(
    private val isReachedToDismissState: (Float) -> Boolean,
    val dismissRecording: () -> Unit,
    private val isReachedToLockState: (Float) -> Boolean,
    val lockRecording: () -> Unit,
): (PointerInputChange, Offset) -> Unit {
    override operator fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // In the drag detector, dragAmount is the movement since the previous event, not the total
        // from the press point, so both predicates receive per-event deltas.
        val offsetX = dragAmount.x
        val offsetY = dragAmount.y
        if (isReachedToDismissState(offsetX)) {
            dismissRecording()
        }
        // This check is independent of the dismiss check, so one event that passes both thresholds
        // dismisses and then locks.
        if (isReachedToLockState(offsetY)) {
            lockRecording()
        }
    }
}
