/*
 * A cold flow that does no work until collected; collecting it collects the upstream and converts
 * each element through a new ResetForgotPasswordCollector.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetForgotPasswordFlow(
    private val upstream: Flow<UIDataWrapper<AuthResponse>>,
) : Flow<ViewDataWrapper<out AuthResponse>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<out AuthResponse>>) {
        // Upstream runs in the caller's coroutine, so upstream exceptions and cancellation reach
        // the caller directly.
        upstream.collect(ResetForgotPasswordCollector(collector))
    }
}
