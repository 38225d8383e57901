/*
 * Holds the immutable state of the OTP entry screen; by default the code is empty, the timer is
 * running, submit is disabled and resend is hidden.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import ir.bratera.app.common.base.mvi.UiState

data class ForgetPasswordEnterOtpState(
    val otp: String = "",
    val isOTPValid: Boolean? = null,
    val isSubmitButtonEnabled: Boolean = false,
    val showResendOTPCode: Boolean = false,
    val isTimerRunning: Boolean = true,
    val isSubmitButtonLoading: Boolean = false,
    val isResendOtpCodeButtonLoading: Boolean = false
) : UiState
