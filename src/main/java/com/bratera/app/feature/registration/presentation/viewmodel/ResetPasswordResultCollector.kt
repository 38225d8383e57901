/*
 * Consumes reset-password results and reports each one to a separate resource collector as a
 * Resource. It then signals downstream with a Unit that carries no payload.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Forwards the mapped result to resourceCollector, then emits Unit downstream.
class ResetPasswordResultCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: LoginViewModel,
    private val resourceCollector: FlowCollector<Resource<out SimpleMessageResponse>>
) :
    FlowCollector<UIDataWrapper<SimpleMessageResponse>> {
    override suspend fun emit(value: UIDataWrapper<SimpleMessageResponse>) {
        when (value) {
            is UIDataWrapper.Failure -> {
                // The message is computed once and used both for tracking and for the error
                // Resource, whose data is null.
                val errorMessage = viewModel.getErrorMessage(value.error)
                viewModel.trackError(errorMessage)
                resourceCollector.emit(Resource.error(null, errorMessage))
            }
            is UIDataWrapper.Success -> {
                // On success the response data is forwarded as is, with no tracking.
                resourceCollector.emit(Resource.success(value.data))
            }
        }
        // This line runs after either branch, so downstream gets one Unit per result, and only
        // after resourceCollector.emit has returned; if that emit throws, the Unit is never sent.
        downstream.emit(Unit)
    }
}
