/*
 * Follows one touch from first down to release and pauses the story while it is held. Movement is
 * summed per axis. A mostly vertical drag beyond 120 closes the story. A tap that moved under 24
 * on both axes picks next in the left third or previous in the right third.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.trackStoryGesture(
    onPauseChanged: (Boolean) -> Unit,
    onCloseStory: () -> Unit,
    onNextStory: () -> Unit,
    onPreviousStory: () -> Unit
) {
    // Accepts a down even if another handler already consumed it.
    val down = awaitFirstDown(requireUnconsumed = false)
    var totalX = 0f
    var totalY = 0f
    var tap = true
    onPauseChanged(true)
    try {
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: event.changes.firstOrNull()
            // An event without any pointer change ends the gesture and rules out a tap
            if (change == null) {
                tap = false
                break
            }
            val delta = change.positionChange()
            totalX += delta.x
            totalY += delta.y
            if (!change.pressed) {
                break
            }
        }
    } finally {
        // This sits in finally so the story unpauses even when the gesture is cancelled.
        onPauseChanged(false)
    }

    if (abs(totalY) > 120f && abs(totalY) > abs(totalX)) {
        onCloseStory()
    } else if (tap && abs(totalY) < 24f && abs(totalX) < 24f) {
        when {
            down.position.x < size.width / 3f -> onNextStory()
            down.position.x > (size.width * 2f / 3f) -> onPreviousStory()
        }
    }
}
