/*
 * Form state for the mobile-and-password step, with everything starting empty, unchecked or false.
 */
package com.bratera.app.feature.registration.presentation.enter_password

import ir.bratera.app.common.base.mvi.UiState

data class EnterPasswordState(
    val mobile: String = "",
    val isMobileValid: Boolean? = null,
    val mobileError: String? = null,
    val isPasswordValid: Boolean? = null,
    val passwordError: String = "",
    val isFormValid: Boolean = false,
    val isLoading: Boolean = false,
    ) : UiState
