/*
 * Turns a named view's string attributes into a BoxUI. It reads content alignment, min-constraint
 * propagation and visibility, and builds the modifier from the attributes together with the
 * actions and listener.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.BoxUI
import ir.bratera.sdui.presentation.ui.ActionHandler

/**
 * Every attribute is looked up under the view's name, and the actions and listener are used only
 * by getModifier.
 */
fun mapToBoxUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity?>?,
    listener: ActionHandler,
): BoxUI {

    val contentAlignment = getAttrStringNullable(attrs, name, "content_alignment", null)
    // Matching is exact and case-sensitive, so null, an unlisted value or a lower-case "top_start"
    // all fall to the else branch and give Alignment.TopStart.
    val alignment = when (contentAlignment) {
        "TOP_START" -> Alignment.TopStart
        "TOP_CENTER" -> Alignment.TopCenter
        "TOP_END" -> Alignment.TopEnd
        "CENTER_START" -> Alignment.CenterStart
        "CENTER" -> Alignment.Center
        "CENTER_END" -> Alignment.CenterEnd
        "BOTTOM_START" -> Alignment.BottomStart
        "BOTTOM_CENTER" -> Alignment.BottomCenter
        "BOTTOM_END" -> Alignment.BottomEnd
        else -> Alignment.TopStart
    }

    // propagate_min_constraints is passed false as its default, and visible below is passed true.
    val propagateMinConstraints = getAttrBoolean(attrs, name, "propagate_min_constraints", false)

    return BoxUI(
        modifier = getModifier(attrs, name, actions, listener),
        contentAlignment = alignment,
        propagateMinConstraints= propagateMinConstraints,
        visible = getAttrBoolean(attrs, name, "visible", true),
    )
}
