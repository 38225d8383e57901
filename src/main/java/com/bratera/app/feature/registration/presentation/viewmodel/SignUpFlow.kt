/*
 * Maps an untyped upstream flow to Resource<AuthResponse> for sign-up. Each collect re-collects
 * upstream through a new SignUpResultCollector, so every collector gets its own pass over
 * upstream.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: LoginViewModel
) : Flow<Resource<AuthResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<AuthResponse>>) {
        upstream.collect(
            SignUpResultCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
