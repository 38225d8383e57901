/*
 * Converts each sign-up upstream item into exactly one Resource<AuthResponse>, with the same
 * branches as the sign-in collector. A Failure yields null data with the view model's error
 * message and is not tracked.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpResultCollector(
    private val downstream: FlowCollector<Resource<AuthResponse>>,
    private val viewModel: LoginViewModel
) : FlowCollector<Any?> {
    /**
     * Erasure makes this cast unchecked, so non-AuthResponse Success data fails only when
     * downstream uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(uiDataWrapper: Any?) {
        // Null or an unexpected type throws NoWhenBranchMatchedException, which propagates out of
        // upstream's collect.
        val resource: Resource<AuthResponse> = when (uiDataWrapper) {
            is UIDataWrapper.Success<*> -> Resource.success(uiDataWrapper.data) as Resource<AuthResponse>
            is UIDataWrapper.Failure -> Resource.error(
                data = null,
                message = viewModel.getErrorMessage(uiDataWrapper.error),
            )
            else -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(resource)
    }
}
