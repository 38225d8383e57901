/*
 * Holds one-off screen events: a flag for navigating to password reset, plus optional error and
 * success message texts.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import ir.bratera.app.common.base.mvi.UiEffect

data class ForgetPasswordEnterOtpEffect(
    val navigateToResetPassword: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
) : UiEffect
