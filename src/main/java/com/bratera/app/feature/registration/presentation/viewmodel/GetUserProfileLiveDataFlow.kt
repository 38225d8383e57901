/*
 * Exposes the user-profile upstream as a Flow of Resources that does no work until collected,
 * creating a fresh GetUserProfileLiveDataCollector for each collection.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow<Resource<UserProfile>> that maps the upstream flow
// through GetUserProfileLiveDataCollector.
class GetUserProfileLiveDataFlow(
    private val upstream: Flow<UIDataWrapper<UserProfile>>,
    private val viewModel: LoginViewModel,
) : Flow<Resource<UserProfile>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserProfile>>) {
        // Upstream completion and exceptions pass through to the caller unaltered.
        upstream.collect(GetUserProfileLiveDataCollector(collector, viewModel))
    }
}
