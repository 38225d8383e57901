/*
 * Snapshots the layout's current constraints, filling two states once and then sending each later
 * snapshot on a channel.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set initialises both states; later sets are sent on the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // Both states hold the same set; clearing either one makes the next call reinitialise
            // both.
            end.value = start.value
        } else {
            // trySend never suspends and its result is ignored, so a set the channel rejects is
            // lost.
            channel.trySend(rawConstraintSet)
        }
    }
}
