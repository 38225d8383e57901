/*
 * Holds the OTP screen's UI state as a UiState.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import ir.bratera.app.common.base.mvi.UiState

/**
 * Starts with an empty otp, a running timer and submit disabled; isOTPValid is null until set, a
 * third value beside true and false.
 */
data class EnterOtpState(
    val otp: String = "",
    val isOTPValid: Boolean? = null,
    val isSubmitButtonEnabled: Boolean = false,
    val showResendOTPCode: Boolean = false,
    val isTimerRunning: Boolean = true,
    val isSubmitButtonLoading: Boolean = false,
    val isResendOtpCodeButtonLoading: Boolean = false
) : UiState
