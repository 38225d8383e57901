/*
 * Turns each mobile-existence result into a Resource and passes it straight on, one output per
 * input, keeping no state beyond its two constructor references.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.ResultResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Helper for checkMobileExistence.
// Maps UIDataWrapper<ResultResponse> → Resource<Boolean>.
class CheckMobileExistenceCollector(
    private val downstream: FlowCollector<Resource<Boolean>>,
    private val viewModel: LoginViewModel,
) : FlowCollector<UIDataWrapper<ResultResponse>> {
    override suspend fun emit(value: UIDataWrapper<ResultResponse>) {
        // A failure yields an error Resource with null as its first argument and a message from
        // the view model; a success passes on only the result field.
        val resource = when (value) {
            is UIDataWrapper.Failure -> Resource.error(null, viewModel.getErrorMessage(value.error))
            is UIDataWrapper.Success -> Resource.success(value.data.result)
        }
        downstream.emit(resource)
    }
}
