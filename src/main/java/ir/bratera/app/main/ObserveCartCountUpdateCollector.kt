package ir.bratera.app.main

import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import kotlinx.coroutines.flow.FlowCollector

class ObserveCartCountUpdateCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Anything other than UpdateCartCountEvent, including null, is dropped here.
        if (value !is UpdateCartCountEvent) return
        collector.emit(value)
    }
}
