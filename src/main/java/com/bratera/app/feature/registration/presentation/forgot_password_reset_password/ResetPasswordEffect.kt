/*
 * One-off outcome signal for the reset-password screen.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

import ir.bratera.app.common.base.mvi.UiEffect

/**
 * With all defaults, it carries no navigation and no message.
 */
data class ResetPasswordEffect(
    val navigateToMain: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null
) : UiEffect
