/*
 * Immutable snapshot of the reset-password form's validation and button state.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

import ir.bratera.app.common.base.mvi.UiState

/**
 * The validity flags are nullable and start null, unlike the button flags, which start false.
 */
data class ResetPasswordState(
    val isNewPasswordValidOrBlank: Boolean? = null,
    val newPasswordCaption: String? = null,
    val isNewPasswordConfirmValidOrBlank: Boolean? = null,
    val newPasswordConfirmCaption: String? = null,
    val isResetPasswordButtonEnabled: Boolean = false,
    val isResetPasswordButtonLoading: Boolean = false
) : UiState
