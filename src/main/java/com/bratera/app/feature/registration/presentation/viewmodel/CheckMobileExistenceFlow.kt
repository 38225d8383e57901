/*
 * Adapts an upstream flow of wrapped results into Resources lazily: nothing runs until collect is
 * called, and each collection drives the upstream once through a fresh
 * CheckMobileExistenceCollector.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.ResultResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow<Resource<Boolean>> that maps each UIDataWrapper<ResultResponse>
// of the upstream flow through CheckMobileExistenceCollector.
class CheckMobileExistenceFlow(
    private val upstream: Flow<UIDataWrapper<ResultResponse>>,
    private val viewModel: LoginViewModel,
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        // Upstream exceptions are not caught here, so they reach the caller of collect unchanged.
        upstream.collect(CheckMobileExistenceCollector(collector, viewModel))
    }
}
