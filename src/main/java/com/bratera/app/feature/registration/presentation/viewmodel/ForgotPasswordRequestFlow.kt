/*
 * Lazily maps the forgot-password upstream: each collect call starts the upstream once and feeds
 * it through a new ForgotPasswordRequestCollector, so one instance can be collected many times.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow<Resource<SimpleMessageResponse>> that maps the upstream flow
// through ForgotPasswordRequestCollector.
class ForgotPasswordRequestFlow(
    private val upstream: Flow<UIDataWrapper<SimpleMessageResponse>>,
    private val viewModel: LoginViewModel,
) : Flow<Resource<SimpleMessageResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<SimpleMessageResponse>>) {
        // No catch sits here, so upstream errors surface to whoever collects.
        upstream.collect(ForgotPasswordRequestCollector(collector, viewModel))
    }
}
