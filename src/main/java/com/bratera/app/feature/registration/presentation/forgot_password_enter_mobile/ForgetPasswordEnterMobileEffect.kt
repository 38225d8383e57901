/*
 * Signals for the forgotten-password mobile step: a flag to open OTP entry and optional messages.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

import ir.bratera.app.common.base.mvi.UiEffect

data class ForgetPasswordEnterMobileEffect(
    val navigateToEnterOtp: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
) : UiEffect
