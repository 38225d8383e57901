package com.bratera.app.feature.registration.presentation.enter_password

import com.bratera.app.common.features.old.mvi.UiState

/**
 * Validity flags start null, a third state apart from false; the submit button starts disabled.
 */
data class EnterPasswordState(
    val mobileNumber: String = "",
    val isMobileValid: Boolean? = null,
    val mobileNumberCaption: String? = null,
    val isPasswordValid: Boolean? = null,
    val passwordCaption: String = "",
    val isSubmitButtonEnabled: Boolean = false,
    val isSubmitButtonLoading: Boolean = false,
    ) : UiState
