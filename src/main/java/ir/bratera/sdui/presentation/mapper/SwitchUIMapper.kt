/*
 * Maps a switch's attributes to a SwitchUI carrying its size, state flags and four track and thumb
 * colours, each read by key with a fallback and combined with the modifier built from the given
 * actions and ActionHandler.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColor
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.SwitchUI
import ir.bratera.sdui.presentation.theme.bratera
import ir.bratera.sdui.presentation.ui.ActionHandler

internal fun mapToSwitchUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): SwitchUI {
    // Width, height and thumb_padding are read as integers and converted to dp, so the fallbacks
    // give a 40 by 20 dp switch with 3 dp thumb padding; the checked track falls back to bratera,
    // the unchecked track to a fixed ARGB literal, and both thumbs to Color.White.
    return SwitchUI(
        name = name,
        modifier = attrs.getModifier(name, actions, listener),
        width = attrs.getAttrInt(name, "width", 40).dp,
        height = attrs.getAttrInt(name, "height", 20).dp,
        isVisible = attrs.getAttrBoolean(name, "visible", true),
        isChecked = attrs.getAttrBoolean(name, "is_checked", false),
        canChange = attrs.getAttrBoolean(name, "can_change", true),
        checkedTrackColor = attrs.getAttrColor(name, "checked_track_color", bratera),
        uncheckedTrackColor = attrs.getAttrColor(name, "unchecked_track_color", Color(0xFFE5E5E5)),
        checkedThumbColor = attrs.getAttrColor(name, "checked_thumb_color", Color.White),
        uncheckedThumbColor = attrs.getAttrColor(name, "unchecked_thumb_color", Color.White),
        thumbPadding = attrs.getAttrInt(name, "thumb_padding", 3).dp
    )
}
