/*
 * Immutable snapshot of the intro screen's navigation flag, button label and page indicator.
 */
package com.bratera.app.feature.intro

data class IntroState(
    val startLoginActivity: Boolean = false,
    val btnText: String = "",

    val indicator: Int = 0
)
