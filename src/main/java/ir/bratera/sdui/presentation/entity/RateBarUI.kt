/*
 * Settings for one rating bar; by default it is visible, starts at 0, hides values and can change.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier

data class RateBarUI constructor(
    val name: String,
    val modifier: Modifier,
    val isVisible: Boolean = true,
    val rateValue: Int = 0,
    val showValues: Boolean = false,
    val canChange: Boolean = true,
)
