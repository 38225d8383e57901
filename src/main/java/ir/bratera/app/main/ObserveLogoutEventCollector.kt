package ir.bratera.app.main

import com.bratera.app.common.eventbus.event.LogoutEvent
import kotlinx.coroutines.flow.FlowCollector

class ObserveLogoutEventCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only LogoutEvent passes downstream; other values and null are dropped.
        if (value !is LogoutEvent) return
        collector.emit(value)
    }
}
