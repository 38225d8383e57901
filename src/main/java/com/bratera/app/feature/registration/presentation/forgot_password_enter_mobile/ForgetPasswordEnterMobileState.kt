/*
 * Form state for the forgotten-password mobile step, starting with an empty number and idle.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

import ir.bratera.app.common.base.mvi.UiState

data class ForgetPasswordEnterMobileState(
    val mobileNumber: String = "",
    val isMobileNumberValid: Boolean? = null,
    val errorMessage: String? = null,
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false
) : UiState
