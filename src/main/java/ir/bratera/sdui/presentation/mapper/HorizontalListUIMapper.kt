/*
 * Builds a HorizontalListUI from the attribute map. It reads reverse_layout first because that
 * flag decides the default horizontal arrangement. It then resolves the vertical alignment and
 * four integer content paddings, turning the paddings into Dp values grouped in a nested
 * ContentPadding.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getHorizontalArrangement
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.core.extension.getVerticalAlignment
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.HorizontalListUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToHorizontalListUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): HorizontalListUI {
    val visible = getAttrBoolean(attrs, name, "visible", true)
    val modifier = getModifier(attrs, name, actions, listener)
    // reverse_layout must be read before the arrangement below, because that arrangement's
    // fallback depends on it.
    val reverseLayout = getAttrBoolean(attrs, name, "reverse_layout", false)


    // With reverse_layout true and no horizontal_arrangement set, the fallback is Arrangement.End;
    // otherwise it is Arrangement.Start.
    val horizontalArrangement =
        getHorizontalArrangement(
            getAttrStringNullable(attrs, name, "horizontal_arrangement", null),
            if (reverseLayout) Arrangement.End else Arrangement.Start
        )


    val verticalAlignment =
        getVerticalAlignment(
            getAttrStringNullable(attrs, name, "vertical_alignment", null),
            Alignment.Top
        )
    // Paddings are whole dp values that fall back to 0, so a content_padding_top of 8 becomes
    // Dp(8f).
    val contentPaddingStart =
        Dp(getAttrInt(attrs, name, "content_padding_start", 0).toFloat())
    // content_padding_end is stored in contentPaddingStop and passed on as the end padding.
    val contentPaddingStop =
        Dp(getAttrInt(attrs, name, "content_padding_end", 0).toFloat())
    val contentPaddingTop =
        Dp(getAttrInt(attrs, name, "content_padding_top", 0).toFloat())
    val contentPaddingBottom =
        Dp(getAttrInt(attrs, name, "content_padding_bottom", 0).toFloat())


    // ContentPadding takes all four paddings by name, so start and end follow the variable mapping
    // above.
    return HorizontalListUI(
        modifier = modifier,
        visible = visible,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        reverseLayout = reverseLayout,
        contentPadding = HorizontalListUI.ContentPadding(
            start = contentPaddingStart,
            end = contentPaddingStop,
            top = contentPaddingTop,
            bottom = contentPaddingBottom
        )
    )
}
