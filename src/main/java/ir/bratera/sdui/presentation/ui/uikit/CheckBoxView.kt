/*
 * Draws a checkbox described by a CheckBoxUI entity, only while it is visible, keeping the checked
 * value in local saveable state seeded from the entity. The callback first receives that starting
 * value once, then each toggle the user makes; toggles are ignored when canChange is false.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import ir.bratera.sdui.presentation.entity.CheckBoxUI

@Composable
fun CheckBoxView(checkBoxUI: CheckBoxUI, onCheckedChanged: ((Boolean) -> Unit)?) {
    if (checkBoxUI.isVisible) {
        // Seeded from the entity only when first created and restored after recreation, so later
        // changes to checkBoxUI.isChecked do not reach the box.
        val isChecked: MutableState<Boolean> = rememberSaveable { mutableStateOf(checkBoxUI.isChecked) }
        // Saved too, so restoring the screen does not report the initial value again.
        val isFirstComposition = rememberSaveable { mutableStateOf(true) }
        // Report the initial state once, on the first composition
        if (isFirstComposition.value) {
            onCheckedChanged?.invoke(isChecked.value)
            isFirstComposition.value = false
        }
        Checkbox(
            isChecked.value,
            onCheckedChange = {
                if (checkBoxUI.canChange) {
                    // Only reached when canChange is true; otherwise the box keeps its value and
                    // no callback fires.
                    isChecked.value = it
                    onCheckedChanged?.invoke(it)
                }
            },
            modifier = checkBoxUI.modifier,
            enabled = checkBoxUI.isEnable,
            colors = CheckboxDefaults.colors(
                checkBoxUI.checkedColor,
                checkBoxUI.uncheckedColor,
                checkBoxUI.checkmarkColor,
                checkBoxUI.disabledColor,
            )
        )
    }
}
