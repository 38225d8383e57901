/*
 * Wraps one repository call as an invokable object, so running invoke() sends the mobile value
 * fixed at construction through the view model's registration repository.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.common.DataWrapper

internal class SendVerificationCodeAction(
    private val viewModel: LoginViewModel,
    private val mobile: String
) {
    suspend operator fun invoke(): DataWrapper<SimpleMessageResponse> {
        return viewModel.registrationRepository.sendVerificationCode(
            mobile,
        )
    }
}
