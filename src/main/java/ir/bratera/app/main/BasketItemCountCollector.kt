package ir.bratera.app.main

import ir.bratera.app.main.model.MainEvent
import kotlinx.coroutines.flow.FlowCollector

private class BasketItemCountCollector(
    private val model: MainViewModel
) : FlowCollector<Int> {
    /**
     * Every emitted count is forwarded unchanged as a BasketCountChanged event.
     */
    override suspend fun emit(value: Int) {
        model.onEvent(MainEvent.BasketCountChanged(value))
    }
}
