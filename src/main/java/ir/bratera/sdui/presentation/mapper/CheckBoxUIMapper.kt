/*
 * Builds a CheckBoxUI from a server-driven attribute map. Each property is read through a getAttr
 * helper with a key and a fallback value. The modifier is built from the same map together with
 * the actions and the listener. Visible, enabled and changeable fall back to true, and checked
 * falls back to false.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColor
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.CheckBoxUI
import ir.bratera.sdui.presentation.theme.bratera
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToCheckBoxUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): CheckBoxUI {
    // Checked and unchecked colors both fall back to the same theme color bratera, so by default
    // only the checkmark and disabled colors differ.
    return CheckBoxUI(
        name = name,
        modifier = getModifier(attrs, name, actions, listener),
        isVisible = getAttrBoolean(attrs, name, "visible", true),
        isEnable = getAttrBoolean(attrs, name, "enable", true),
        isChecked = getAttrBoolean(attrs, name, "is_checked", false),
        canChange = getAttrBoolean(attrs, name, "can_change", true),
        checkedColor = getAttrColor(attrs, name, "checked_color", bratera),
        uncheckedColor = getAttrColor(attrs, name, "unchecked_color", bratera),
        checkmarkColor = getAttrColor(attrs, name, "checkmark_color", Color.White),
        disabledColor = getAttrColor(attrs, name, "disabled_color", Color.LightGray)
    )
}
