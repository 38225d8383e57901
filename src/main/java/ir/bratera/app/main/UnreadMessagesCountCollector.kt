package ir.bratera.app.main

import ir.bratera.app.main.model.MainEvent
import kotlinx.coroutines.flow.FlowCollector

private class UnreadMessagesCountCollector(
    private val model: MainViewModel
) : FlowCollector<Int> {
    /**
     * Every unread count, zero included, is forwarded as an UnreadCountChanged event.
     */
    override suspend fun emit(value: Int) {
        model.onEvent(MainEvent.UnreadCountChanged(value))
    }
}
