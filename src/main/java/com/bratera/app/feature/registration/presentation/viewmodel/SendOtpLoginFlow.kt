/*
 * A cold flow that, when collected, collects the OTP login upstream through a new
 * SendOtpLoginCollector, so each result arrives as a ViewDataWrapper.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendOtpLoginFlow(
    private val upstream: Flow<UIDataWrapper<OtpResponseModel>>,
    private val viewModel: LoginViewModel,
) : Flow<ViewDataWrapper<out OtpResponseModel>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<out OtpResponseModel>>) {
        // Upstream exceptions and cancellation pass directly to the caller, because collection
        // runs in the caller's coroutine.
        upstream.collect(SendOtpLoginCollector(collector, viewModel))
    }
}
