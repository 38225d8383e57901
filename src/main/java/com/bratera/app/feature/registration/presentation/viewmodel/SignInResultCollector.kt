/*
 * Converts each sign-in upstream item into exactly one Resource<AuthResponse> and emits it
 * downstream. A Failure yields null data with the view model's error message, and no error is
 * tracked here.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

internal class SignInResultCollector(
    private val downstream: FlowCollector<Resource<AuthResponse>>,
    private val viewModel: LoginViewModel
) : FlowCollector<Any?> {
    /**
     * The cast is unchecked because of type erasure, so Success data of another type fails only
     * where downstream reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(uiDataWrapper: Any?) {
        // Null or any other type throws NoWhenBranchMatchedException out through upstream's
        // collect.
        val resource: Resource<AuthResponse> = when (uiDataWrapper) {
            is UIDataWrapper.Success<*> -> Resource.success(uiDataWrapper.data) as Resource<AuthResponse>
            is UIDataWrapper.Failure -> Resource.error(
                data = null,
                message = viewModel.getErrorMessage(uiDataWrapper.error)
            )
            else -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(resource)
    }
}
