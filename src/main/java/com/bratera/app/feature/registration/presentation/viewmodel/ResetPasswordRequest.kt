/*
 * An extension on LoginViewModel that sends the new password through its registrationRepository
 * and returns the repository's wrapped result unchanged.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.common.DataWrapper

internal suspend fun LoginViewModel.resetPasswordRequest(password: String): DataWrapper<SimpleMessageResponse> {
    return registrationRepository.resetPassword(password)
}
