/*
 * Maps a row container's attributes to a RowUI: the horizontal arrangement and vertical alignment
 * are read as optional strings and converted to Compose layout values, then combined with
 * visibility and the action-bearing modifier.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getHorizontalArrangement
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.core.extension.getVerticalAlignment
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.RowUI
import ir.bratera.sdui.presentation.ui.ActionHandler

internal fun mapToRowUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): RowUI {
    val horizontalArrangementString = attrs.getAttrStringNullable(name, "horizontal_arrangement", null)
    // Arrangement.Start is the fallback handed to the string-to-arrangement conversion; the local
    // named horizontalAlignment holds this Arrangement and is what RowUI receives as
    // horizontalArrangement.
    val horizontalAlignment = horizontalArrangementString.getHorizontalArrangement(Arrangement.Start)

    val verticalAlignmentString = attrs.getAttrStringNullable(name, "vertical_alignment", null)
    // Same two-step read for vertical placement, with Alignment.Top passed as the fallback.
    val verticalAlignment = verticalAlignmentString.getVerticalAlignment(Alignment.Top)

    return RowUI(
        modifier = attrs.getModifier(name, actions, listener),
        visible = attrs.getAttrBoolean(name, "visible", true),
        horizontalArrangement = horizontalAlignment,
        verticalAlignment = verticalAlignment
    )
}
