/*
 * An error handler for the in-progress order flow that receives the collector and the thrown
 * error.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

internal class InProgressOrderCountErrorHandler : suspend (
    kotlinx.coroutines.flow.FlowCollector<com.bratera.app.common.features.mvvm.ViewDataWrapper<com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel>>,
    Throwable
) -> Unit {
    /**
     * The body is empty, so no value is emitted to the collector and the error is not rethrown.
     */
    override suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<com.bratera.app.common.features.mvvm.ViewDataWrapper<com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel>>,
        error: Throwable
    ) {
    }
}
