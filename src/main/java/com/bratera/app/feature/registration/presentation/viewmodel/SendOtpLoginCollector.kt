/*
 * Converts OTP login results into ViewDataWrapper values. Unlike SendOtpCollector, it passes the
 * raw error object downstream rather than a message and computes the message text only for
 * tracking.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class SendOtpLoginCollector(
    private val downstream: FlowCollector<ViewDataWrapper<out OtpResponseModel>>,
    private val viewModel: LoginViewModel,
) : FlowCollector<UIDataWrapper<OtpResponseModel>> {

    override suspend fun emit(value: UIDataWrapper<OtpResponseModel>) {
        return downstream.emit(
            when (value) {
                is UIDataWrapper.Success -> {
                    ViewDataWrapper.Success(value.data)
                }
                is UIDataWrapper.Failure -> {
                    // Tracking happens before the downstream emit, so the failure is recorded even
                    // if the downstream collector throws.
                    viewModel.trackError(viewModel.getErrorMessage(value.error))
                    // The original error is kept, so downstream can still inspect it or build its
                    // own message.
                    ViewDataWrapper.Failure(value.error)
                }
            }
        )
    }
}
