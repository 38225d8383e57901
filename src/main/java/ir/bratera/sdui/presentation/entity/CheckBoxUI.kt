/*
 * Immutable settings for one checkbox: its name, modifier, state flags and colors.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ir.bratera.sdui.presentation.theme.bratera

/**
 * Defaults give a visible, enabled, unchecked, changeable box whose checked and unchecked colors
 * are both bratera.
 */
data class CheckBoxUI(
    val name: String,
    val modifier: Modifier,
    val isVisible: Boolean = true,
    val isEnable: Boolean = true,
    val isChecked: Boolean = false,
    val canChange: Boolean = true,
    val checkedColor: Color = bratera,
    val uncheckedColor: Color = bratera,
    val checkmarkColor: Color = Color.White,
    val disabledColor: Color = Color.LightGray
)
