/*
 * A cold flow that, when collected, collects the upstream through a new SendOtpCollector, so each
 * OTP result arrives as a Resource.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.OtpResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendOtpFlow(
    private val upstream: Flow<UIDataWrapper<OtpResponse>>,
    private val viewModel: LoginViewModel,
) : Flow<Resource<out OtpResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<out OtpResponse>>) {
        // The same viewModel is shared by every collection, so each collection's failures are
        // tracked on it.
        upstream.collect(SendOtpCollector(collector, viewModel))
    }
}
