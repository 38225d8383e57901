package ir.bratera.app.main

import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import kotlinx.coroutines.flow.FlowCollector

class ObserveHideBottomBarEventCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only HideBottomBarEvent passes downstream; other values and null are dropped.
        if (value !is HideBottomBarEvent) return
        collector.emit(value)
    }
}
