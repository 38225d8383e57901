/*
 * Immutable screen state for entering a mobile number, with validation, captcha and loading flags
 * that change through copies.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import ir.bratera.app.common.base.mvi.UiState

/**
 * Validity and its error message default to null, so an unchecked number differs from an invalid
 * one.
 */
data class EnterMobileState(
    val mobileNumber: String = "",
    val maskedBackupPhone: String? = null,
    val isMobileNumberValid: Boolean? = null,
    val mobileNumberValidationErrorMessage: String? = null,
    val captchaCode: String? = null,
    val captchaState: CaptchaUIState? = null,
    val isFormValid: Boolean = false,
    val isLoading: Boolean = false,
    val isLoginByBackupMobile: Boolean = false,
) : UiState {
    /**
     * Only isRetryable starts true; the other flags start false.
     */
    data class CaptchaUIState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isRetryable: Boolean = true,
        val isFailed: Boolean = false,
        val isValid: Boolean = false,
        val captchaUIModel: CaptchaUIModel? = null,
    )
}
