/*
 * A cold Flow of Unit that collects the reset-password upstream through a
 * ResetPasswordResultCollector. Results reach resourceCollector as a side effect, while the
 * caller's collector only receives completion ticks.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordResultFlow(
    private val upstream: Flow<UIDataWrapper<SimpleMessageResponse>>,
    private val viewModel: LoginViewModel,
    private val resourceCollector: FlowCollector<Resource<out SimpleMessageResponse>>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // A new collector is built for each collect call, but every collection shares the same
        // viewModel and resourceCollector.
        upstream.collect(
            ResetPasswordResultCollector(
                collector,
                viewModel,
                resourceCollector
            )
        )
    }
}
