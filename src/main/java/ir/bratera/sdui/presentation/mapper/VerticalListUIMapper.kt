/*
 * Builds a VerticalListUI from a list component's string attributes in the shared state map. It
 * reads flags, alignment, padding and a pagination index by component name and key, and creates
 * the modifier from the actions and listener. The reverse_layout flag is read first because the
 * default vertical arrangement depends on it.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.core.extension.getHorizontalAlignment
import ir.bratera.sdui.core.extension.getVerticalArrangement
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.VerticalListUI
import ir.bratera.sdui.presentation.ui.ActionHandler

internal fun mapToVerticalListUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): VerticalListUI {
    val reverseLayout = getAttrBoolean(attrs, name, "reverse_layout", false)
    // The "scroll_top_visible" key is held as isPageScroll and passed to the scrollTopVisible
    // field.
    val isPageScroll = getAttrBoolean(attrs, name, "scroll_top_visible", false)

    val horizontalAlignment =
        getHorizontalAlignment(
            getAttrStringNullable(attrs, name, "horizontal_alignment", null),
            Alignment.Start
        )
    // The fallback arrangement follows reverseLayout: Arrangement.Top for a normal list and
    // Arrangement.Bottom when reversed.
    val verticalArrangement =
        getVerticalArrangement(
            getAttrStringNullable(attrs, name, "vertical_arrangement", null),
            if (!reverseLayout) Arrangement.Top else Arrangement.Bottom
        )
    val modifier: Modifier = getModifier(attrs, name, actions, listener)

    val visible = getAttrBoolean(attrs, name, "visible", true)


    // Arguments are positional in the order start, top, end, bottom. Each Int becomes dp, so a
    // content_padding_top of 8 becomes 8.dp, with 0 as the fallback.
    val contentPadding = VerticalListUI.ContentPadding(
        getAttrInt(attrs, name, "content_padding_start", 0).dp,
        getAttrInt(attrs, name, "content_padding_top", 0).dp,
        getAttrInt(attrs, name, "content_padding_end", 0).dp,
        getAttrInt(attrs, name, "content_padding_bottom", 0).dp
    )
    // The pagination index falls back to 1 and is passed unchanged as paginationIndexItem.
    val startPaginationIndex = getAttrInt(attrs, name, "pagination_index_item", 1)


    return VerticalListUI(
        modifier = modifier,
        reverseLayout = reverseLayout,
        scrollTopVisible = isPageScroll,
        visible = visible,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        paginationIndexItem = startPaginationIndex,
    )
}
