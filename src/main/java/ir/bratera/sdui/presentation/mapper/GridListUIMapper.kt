/*
 * Builds a GridUI. It resolves the horizontal arrangement and vertical alignment from nullable
 * strings, with Start and Top as fallbacks, and reads the column count, visibility and alignment
 * flags.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getHorizontalArrangement
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.core.extension.getVerticalAlignment
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.GridUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToGridListUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): GridUI {

    // A null fallback lets the converter receive an absent key together with its own fallback
    // argument.
    val horizontalArrangementStr =
        getAttrStringNullable(attrs, name, "horizontal_arrangement", null)
    val horizontalArrangement = getHorizontalArrangement(horizontalArrangementStr, Arrangement.Start)
    // Vertical alignment follows the same nullable-string pattern, with Alignment.Top as the
    // fallback.
    val verticalAlignmentStr = getAttrStringNullable(attrs, name, "vertical_alignment", null)
    val verticalAlignment = getVerticalAlignment(verticalAlignmentStr, Alignment.Top)

    // spanCount is read from the key column_count and falls back to 2 columns; should_align falls
    // back to true.
    return GridUI(
        modifier = getModifier(attrs, name, actions, listener),
        isVisible = getAttrBoolean(attrs, name, "visible", true),
        shouldAlign = getAttrBoolean(attrs, name, "should_align", true),
        spanCount = getAttrInt(attrs, name, "column_count", 2),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    )
}
