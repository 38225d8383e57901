/*
 * Adapts each AuthResponse result from the old UIDataWrapper form into the matching
 * ViewDataWrapper case and hands it to the wrapped downstream collector. ResetForgotPasswordFlow
 * creates one of these for each collection.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class ResetForgotPasswordCollector(
    private val downstream: FlowCollector<ViewDataWrapper<out AuthResponse>>,
) : FlowCollector<UIDataWrapper<AuthResponse>> {

    override suspend fun emit(value: UIDataWrapper<AuthResponse>) {
        // The when is used as an expression, so it must cover every case and each incoming value
        // leads to exactly one downstream emission.
        return downstream.emit(
            when (value) {
                is UIDataWrapper.Success -> {
                    ViewDataWrapper.Success(value.data)
                }
                is UIDataWrapper.Failure -> {
                    // The error object is passed through unchanged and no tracking happens here.
                    ViewDataWrapper.Failure(value.error)
                }
            }
        )
    }
}
