/*
 * Maps each user-profile result to a Resource and forwards it at once, one output per input, with
 * no buffering or state of its own.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

// Helper for getUserProfileLiveData.
// Maps UIDataWrapper<UserProfile> → Resource<UserProfile>.
class GetUserProfileLiveDataCollector(
    private val downstream: FlowCollector<Resource<UserProfile>>,
    private val viewModel: LoginViewModel,
) : FlowCollector<UIDataWrapper<UserProfile>> {
    override suspend fun emit(value: UIDataWrapper<UserProfile>) {
        // The when covers Failure and Success with no else, so a new UIDataWrapper subtype breaks
        // compilation; a success forwards the profile as is.
        val resource = when (value) {
            is UIDataWrapper.Failure -> Resource.error(null, viewModel.getErrorMessage(value.error))
            is UIDataWrapper.Success -> Resource.success(value.data)
        }
        downstream.emit(resource)
    }
}
