/*
 * Builds a ColumnUI by reading the vertical arrangement and horizontal alignment as nullable
 * strings and turning them into Compose layout values, with Top and Start as fallbacks.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getHorizontalAlignment
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.core.extension.getVerticalArrangement
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ColumnUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToColumnUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ColumnUI {
    // Null is the fallback here, so an absent key reaches getVerticalArrangement as null,
    // alongside Arrangement.Top as its fallback argument.
    val verticalArrangementStr =
        getAttrStringNullable(attrs, name, "vertical_arrangement", null)
    val verticalArrangement = getVerticalArrangement(verticalArrangementStr, Arrangement.Top)

    val alignmentStr =
        getAttrStringNullable(attrs, name, "horizontal_alignment", null)
    // Horizontal alignment follows the same pattern, with Alignment.Start as the fallback
    // argument.
    val alignment = getHorizontalAlignment(alignmentStr, Alignment.Start)
    // No name is passed to ColumnUI; it carries only the modifier, visibility and the two layout
    // values.
    return ColumnUI(
        modifier = getModifier(attrs, name, actions, listener),
        isVisible = getAttrBoolean(attrs, name, "visible", true),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = alignment
    )
}
