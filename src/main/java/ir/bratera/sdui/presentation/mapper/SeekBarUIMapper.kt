/*
 * Builds a SeekBarUI from a seek bar's attributes, pairing a numeric range with a title for each
 * end, a description flag and an image string, plus the modifier built from the given actions and
 * ActionHandler.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrFloat
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.SeekBarUI
import ir.bratera.sdui.presentation.ui.ActionHandler

internal fun mapToSeekBarUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): SeekBarUI {
    // The keys from and to fill firstValue and secondValue with float fallbacks 5000 and 50000000;
    // the two titles fall back to fixed Persian strings and show_desc falls back to true.
    return SeekBarUI(
        name = name,
        modifier = attrs.getModifier(name, actions, listener),
        visible = attrs.getAttrBoolean(name, "visible", true),
        firstValue = attrs.getAttrFloat(name, "from", 5000f),
        secondValue = attrs.getAttrFloat(name, "to", 50000000f),
        firstTitle = attrs.getAttrString(name, "first_title", "از"),
        secondTitle = attrs.getAttrString(name, "second_title", "تا"),
        showDesc = attrs.getAttrBoolean(name, "show_desc", true),
        image = attrs.getAttrString(name, "image", "")
    )
}
