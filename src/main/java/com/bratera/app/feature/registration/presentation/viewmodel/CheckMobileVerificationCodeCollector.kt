/*
 * Converts each verification-code result into a Resource for the downstream collector, emitting
 * exactly one value for every upstream value.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.ResultResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Helper for checkMobileVerificationCode.
// Maps UIDataWrapper<ResultResponse> → Resource<Boolean>.
class CheckMobileVerificationCodeCollector(
    private val downstream: FlowCollector<Resource<Boolean>>,
    private val viewModel: LoginViewModel,
) : FlowCollector<UIDataWrapper<ResultResponse>> {
    override suspend fun emit(value: UIDataWrapper<ResultResponse>) {
        // With no else branch this when compiles only while Failure and Success cover every
        // UIDataWrapper; a success keeps just the result field.
        val resource = when (value) {
            is UIDataWrapper.Failure -> Resource.error(null, viewModel.getErrorMessage(value.error))
            is UIDataWrapper.Success -> Resource.success(value.data.result)
        }
        downstream.emit(resource)
    }
}
