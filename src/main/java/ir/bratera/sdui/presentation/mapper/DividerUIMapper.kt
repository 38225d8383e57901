/*
 * Builds a DividerUI, turning integer thickness and indent attributes into Dp values and leaving
 * the color null when it is unset.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Dp
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColorNullable
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.DividerUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToDividerUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): DividerUI {
    // The color has no fixed fallback and stays null when no color attribute resolves.
    val color = getAttrColorNullable(attrs, name, "color", null)
    // Integers are read as whole dp, so a thickness of 3 becomes Dp(3f) and a missing thickness
    // gives 1 dp; startIndent uses a camel-case key and falls back to 0.
    val thickness = Dp(getAttrInt(attrs, name, "thickness", 1).toFloat())
    val startIndent = Dp(getAttrInt(attrs, name, "startIndent", 0).toFloat())

    return DividerUI(
        modifier = getModifier(attrs, name, actions, listener),
        color = color,
        thickness = thickness,
        startIndent = startIndent,
        visible = getAttrBoolean(attrs, name, "visible", true)
    )

}
