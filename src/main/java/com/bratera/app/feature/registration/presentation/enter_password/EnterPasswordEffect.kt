/*
 * Outcome the password screen acts on: optional success or error text and a navigation flag.
 */
package com.bratera.app.feature.registration.presentation.enter_password

import ir.bratera.app.common.base.mvi.UiEffect

data class EnterPasswordEffect(
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val navigateToMainActivity: Boolean = false,
    ) : UiEffect
