/*
 * Immutable sign-up screen state.
 */
package com.bratera.app.feature.registration.presentation.signup

import ir.bratera.app.common.base.mvi.UiState

/**
 * Submit starts disabled and not loading, and name validity starts null.
 */
data class SignUPState(
    val isSubmitEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isNameValid: Boolean? = null
) : UiState
