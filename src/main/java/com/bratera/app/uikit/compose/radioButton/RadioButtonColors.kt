/*
 * Picks one of four radio button colors from the enabled and selected flags and returns it as
 * Compose state. equals and hashCode cover all four colors. When enabled, a color change fades
 * over 100 ms; when disabled, the new color applies at once.
 */
package com.bratera.app.uikit.compose.radioButton

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by a radio button in different states.
 */
@Immutable
class RadioButtonColors(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledSelectedColor: Color,
    val disabledUnselectedColor: Color
) {
    /**
     * Value equality over all four colors. The identity check is a shortcut, and any argument that
     * is not a RadioButtonColors, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RadioButtonColors) return false

        if (selectedColor != other.selectedColor) return false
        if (unselectedColor != other.unselectedColor) return false
        if (disabledSelectedColor != other.disabledSelectedColor) return false
        if (disabledUnselectedColor != other.disabledUnselectedColor) return false

        return true
    }

    /**
     * Combines the four color hashes in the same order as equals, multiplying by 31 at each step,
     * so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = selectedColor.hashCode()
        result = 31 * result + unselectedColor.hashCode()
        result = 31 * result + disabledSelectedColor.hashCode()
        result = 31 * result + disabledUnselectedColor.hashCode()
        return result
    }

    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {

        // Each of the four enabled and selected combinations maps to exactly one color. For
        // example, enabled false and selected true gives disabledSelectedColor.
        val target = if (enabled && selected) {
            selectedColor
        } else if (enabled && !selected) {
            unselectedColor
        } else if (!enabled && selected) {
            disabledSelectedColor
        } else {
            disabledUnselectedColor
        }

        // Do not animate when the radio button is disabled.
        return if (enabled) {
            animateColorAsState(target, animationSpec = tween(durationMillis = 100))
        } else {
            rememberUpdatedState(target)
        }
    }
}
