/*
 * A flow error handler that ignores both the collector and the throwable and only changes a shared
 * integer state.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.MutableState

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

import kotlinx.coroutines.flow.FlowCollector

// Bumps the restart key when side-effect collection fails
private class ChatMessagesSideEffectRestarter(
    private val sideEffectRestartKey: MutableState<Int>
) : suspend (FlowCollector<ChatMessagesSideEffect>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChatMessagesSideEffect>, error: Throwable) {
        // Any reader keyed on this value sees a change, for example 2 becomes 3, and the error is
        // neither rethrown nor emitted.
        sideEffectRestartKey.value = sideEffectRestartKey.value + 1
    }
}
