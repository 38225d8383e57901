/*
 * Converts forgot-password responses into Resources for a downstream collector, emitting one per
 * upstream value and suspending in emit until the downstream accepts it.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Helper for forgotPasswordRequest.
// Maps UIDataWrapper<SimpleMessageResponse> → Resource<SimpleMessageResponse>.
class ForgotPasswordRequestCollector(
    private val downstream: FlowCollector<Resource<SimpleMessageResponse>>,
    private val viewModel: LoginViewModel,
) : FlowCollector<UIDataWrapper<SimpleMessageResponse>> {
    override suspend fun emit(value: UIDataWrapper<SimpleMessageResponse>) {
        // A success passes the whole response on, not a single field; a failure passes null plus a
        // message built by the view model.
        val resource = when (value) {
            is UIDataWrapper.Failure -> Resource.error(null, viewModel.getErrorMessage(value.error))
            is UIDataWrapper.Success -> Resource.success(value.data)
        }
        downstream.emit(resource)
    }
}
