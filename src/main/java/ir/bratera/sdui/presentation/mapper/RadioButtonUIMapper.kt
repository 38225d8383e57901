/*
 * Builds a RadioButtonUI for one server-driven widget by reading its string attributes through the
 * shared extension helpers, passing the widget name with each key, together with the actions and
 * ActionHandler that go into its modifier.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColorNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.RadioButtonUI
import ir.bratera.sdui.presentation.ui.ActionHandler

internal fun mapToRadioButtonUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): RadioButtonUI {
    // All three colours use the nullable reader with a null fallback, so the resulting
    // RadioButtonUI can carry null for any of them instead of a fixed colour.
    val selectedColor = attrs.getAttrColorNullable(name, "selected_color", null)
    val unselectedColor = attrs.getAttrColorNullable(name, "unselected_color", null)
    val disabledColor = attrs.getAttrColorNullable(name, "disabled_color", null)
    return RadioButtonUI(
        modifier = attrs.getModifier(name, actions, listener),
        visible = attrs.getAttrBoolean(name, "visible", true),
        isSelected = attrs.getAttrBoolean(name, "is_selected", false),
        enabled = attrs.getAttrBoolean(name, "enabled", true),
        name = name,
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
        disabledColor = disabledColor
    )
}
