/*
 * Carries optional success, error and caption messages and a flag for OTP navigation; these
 * default to null and false.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import ir.bratera.app.common.base.mvi.UiEffect

data class EnterMobileEffect(
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val captionMessage: String? = null,
    val navigateToEnterOtp: Boolean = false,
) : UiEffect
