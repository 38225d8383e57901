/*
 * Adapts an untyped upstream flow into a Flow<Unit>. Each collect starts a new collection of
 * upstream through a fresh SendVerificationCodeCollector. Results reach resultCollector, and only
 * Unit reaches the caller's collector.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SendVerificationCodeFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: LoginViewModel,
    private val resultCollector: FlowCollector<Resource<*>>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            SendVerificationCodeCollector(
                downstream = collector,
                viewModel = viewModel,
                resultCollector = resultCollector
            )
        )
    }
}
