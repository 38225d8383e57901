/*
 * Wraps an upstream reminder-status flow so each collect feeds its Boolean results through
 * RemindingCollector, yielding Resource<Boolean> to the caller.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemindingFlow(
    private val upstream: Flow<UIDataWrapper<Boolean>>
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(
            RemindingCollector(
                collector
            )
        )
    }
}
