package com.bratera.app.feature.chat.message_list.presentation

/**
 * Success callback that ignores the result; only a failure shows (through onError).
 */
internal class ChatMessagesViewModelWarningApiNoOpSuccess : suspend (Unit) -> Unit {
    // The result is ignored.
    override suspend fun invoke(unit: Unit) {
    }
}
