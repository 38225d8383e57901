/*
 * One-off outcome of a sign-up attempt: a message or navigation to the main activity.
 */
package com.bratera.app.feature.registration.presentation.signup

import ir.bratera.app.common.base.mvi.UiEffect

data class SignUPEffect(
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val navigateToMainActivity: Boolean = false
) : UiEffect
