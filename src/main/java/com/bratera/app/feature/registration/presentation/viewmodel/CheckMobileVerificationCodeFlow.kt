/*
 * Wraps the verification-code upstream so each collection builds its own
 * CheckMobileVerificationCodeCollector, meaning separate or repeated collections share no mapping
 * state.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.ResultResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow<Resource<Boolean>> that maps each UIDataWrapper<ResultResponse>
// of the upstream flow through CheckMobileVerificationCodeCollector.
class CheckMobileVerificationCodeFlow(
    private val upstream: Flow<UIDataWrapper<ResultResponse>>,
    private val viewModel: LoginViewModel,
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        // Collection suspends until the upstream completes, and any upstream failure propagates
        // out unchanged.
        upstream.collect(CheckMobileVerificationCodeCollector(collector, viewModel))
    }
}
