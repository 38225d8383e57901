package ir.bratera.app.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveHideBottomBarEventFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        // Each collect subscribes upstream again through a fresh filtering collector.
        upstream.collect(ObserveHideBottomBarEventCollector(collector))
    }
}
