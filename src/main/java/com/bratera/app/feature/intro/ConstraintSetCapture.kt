/*
 * Snapshots the constraint layout scope's current constraints after its content composes; the
 * first snapshot fills the start and end states, and later ones go to the channel.
 */
package com.bratera.app.feature.intro

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val conSet = RawConstraintSet(
            scope.containerObject.clone()
        )

        // The first set becomes both start and end; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = conSet
            end.value = start.value
        } else {
            // trySend does not suspend, so this can run inside a side effect; whether the set is
            // accepted depends on the channel's capacity.
            channel.trySend(conSet)
        }
    }
}
