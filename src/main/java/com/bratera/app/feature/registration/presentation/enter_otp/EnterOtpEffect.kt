/*
 * Holds one-off OTP screen events as a UiEffect.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import ir.bratera.app.common.base.mvi.UiEffect

/**
 * Defaults are false or null, so only fields that are set explicitly trigger navigation or a
 * message.
 */
data class EnterOtpEffect(
    val navigateToEnterMobileAndRefreshCaptcha: Boolean = false,
    val navigateToSignUP: Boolean = false,
    val navigateToMainActivity: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null
) : UiEffect
