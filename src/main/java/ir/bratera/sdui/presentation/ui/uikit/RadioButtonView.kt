/*
 * Renders a server-described radio button whose selection lives in saveable state, so it survives
 * recreation, and reports that selection to the caller. The initial value is reported once, on
 * first composition. Each click then flips the value and reports the new one. Colors fall back to
 * theme values when the entity leaves them null.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import ir.bratera.sdui.presentation.entity.RadioButtonUI

/**
 * @param radioButton Entity that contains view information and config.
 * @param onSelected the function to be called when the state changes.
 */
@Composable
fun RadioButtonView(
    radioButton: RadioButtonUI,
    onSelected: ((Boolean) -> Unit)? = null,
) {
    // Seeded from the entity only once, since the remember has no key, so later changes to
    // radioButton.isSelected are not picked up.
    val isSelected = rememberSaveable { mutableStateOf(radioButton.isSelected) }
    // Saveable so the initial report is not repeated after the state is restored.
    val isFirstComposition = rememberSaveable { mutableStateOf(true) }
    if (isFirstComposition.value) {
        onSelected?.invoke(isSelected.value)
        isFirstComposition.value = false
    }
    // Hidden buttons draw nothing, but the initial report above still fires.
    if (radioButton.visible) {
        RadioButton(
            selected = isSelected.value,
            onClick = remember(isSelected, onSelected) {
                {
                    // Toggles rather than setting true, so clicking a selected button deselects
                    // it: true becomes false and onSelected receives false.
                    isSelected.value = !isSelected.value
                    onSelected?.invoke(isSelected.value)
                }
            },
            modifier = radioButton.modifier,
            enabled = radioButton.enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = radioButton.selectedColor ?: MaterialTheme.colors.secondary,
                disabledColor = radioButton.disabledColor
                    ?: MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
                unselectedColor = radioButton.unselectedColor
                    ?: MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
            ),
        )
    }
}
