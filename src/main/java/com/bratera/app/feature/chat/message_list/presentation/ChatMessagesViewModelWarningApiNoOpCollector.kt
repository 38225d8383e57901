package com.bratera.app.feature.chat.message_list.presentation

/**
 * Collector that does nothing, so collecting with it only drives the upstream flow.
 */
internal class ChatMessagesViewModelWarningApiNoOpCollector : suspend (Unit) -> Unit {
    // Each emitted value is ignored.
    override suspend fun invoke(unit: Unit) {
    }
}
