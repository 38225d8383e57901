/*
 * Maps an untyped upstream flow to Resource<AuthResponse> for sign-in. Each collect re-collects
 * upstream through a new SignInResultCollector, so every collector gets its own pass over
 * upstream.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignInFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: LoginViewModel
) : Flow<Resource<AuthResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<AuthResponse>>) {
        upstream.collect(
            SignInResultCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
