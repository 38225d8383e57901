/*
 * Maps each OTP send result to a Resource for the downstream collector. A failure is first tracked
 * through the view model and then emitted as an error carrying only a message.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.OtpResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class SendOtpCollector(
    private val downstream: FlowCollector<Resource<out OtpResponse>>,
    private val viewModel: LoginViewModel,
) : FlowCollector<UIDataWrapper<OtpResponse>> {

    override suspend fun emit(value: UIDataWrapper<OtpResponse>) {
        return downstream.emit(
            when (value) {
                is UIDataWrapper.Success -> {
                    Resource.success(value.data)
                }
                is UIDataWrapper.Failure -> {
                    // Tracking runs before the downstream emit, so it is recorded even if the
                    // downstream collector later throws.
                    viewModel.trackError(viewModel.getErrorMessage(value.error))
                    // The error Resource holds null data, so observers must read the failure from
                    // its message text. getErrorMessage is called a second time here on the same
                    // error.
                    Resource.error(null, viewModel.getErrorMessage(value.error))
                }
            }
        )
    }
}
