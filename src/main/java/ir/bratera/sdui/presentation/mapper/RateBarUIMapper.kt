/*
 * Turns a rate bar's attribute map into a RateBarUI, reading each field by key with a fixed
 * fallback and building the modifier from the given actions and ActionHandler.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.RateBarUI
import ir.bratera.sdui.presentation.ui.ActionHandler

internal fun mapToRateBarUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): RateBarUI {
    // Keys differ from field names here: show_desc fills showValues with fallback false, and
    // visible fills isVisible; rate_value falls back to 0 and can_change to true.
    return RateBarUI(
        name = name,
        modifier = attrs.getModifier(name, actions, listener),
        isVisible = attrs.getAttrBoolean(name, "visible", true),
        rateValue = attrs.getAttrInt(name, "rate_value", 0),
        showValues = attrs.getAttrBoolean(name, "show_desc", false),
        canChange = attrs.getAttrBoolean(name, "can_change", true)
    )
}
