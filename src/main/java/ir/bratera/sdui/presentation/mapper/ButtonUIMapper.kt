/*
 * Builds a ButtonUI from a named view's string attribute map. A shape string picks one of three
 * corner styles, and an optional border width decides whether a border exists at all. Every other
 * property is read through the getAttr helpers with an inline default and converted to dp or
 * Compose colors where needed.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColor
import ir.bratera.sdui.core.extension.getAttrColorNullable
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getAttrIntNullable
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ButtonUI
import ir.bratera.sdui.presentation.ui.ActionHandler

/**
 * Unlike the Box and Card mappers, actions here is a list of non-null entries, and it is both
 * stored on the ButtonUI and passed to getModifier.
 */
fun mapToButtonUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler,
): ButtonUI {

    // The shape is read as nullable so that an absent key reaches the else branch below.
    val shape = getAttrStringNullable(attrs, name, "shape", null)
    // ROUNDED_CORNER and CUT_CORNER read the same four corner keys, each passed 4 as its default.
    // For example, ROUNDED_CORNER with only corner_top_start set to 12 gives 12dp on that corner
    // and 4dp on the other three. A null or unknown shape gets a uniform 4dp rounded shape, and
    // because matching is exact, "rounded_corner" also lands in that branch.
    val cornerShape = when (shape) {
        "RECTANGLE" -> RectangleShape
        "ROUNDED_CORNER" -> RoundedCornerShape(
            topStart = getAttrInt(attrs, name, "corner_top_start", 4).dp,
            topEnd = getAttrInt(attrs, name, "corner_top_end", 4).dp,
            bottomEnd = getAttrInt(attrs, name, "corner_bottom_end", 4).dp,
            bottomStart = getAttrInt(attrs, name, "corner_bottom_start", 4).dp
        )

        "CUT_CORNER" -> CutCornerShape(
            topStart = getAttrInt(attrs, name, "corner_top_start", 4).dp,
            topEnd = getAttrInt(attrs, name, "corner_top_end", 4).dp,
            bottomEnd = getAttrInt(attrs, name, "corner_bottom_end", 4).dp,
            bottomStart = getAttrInt(attrs, name, "corner_bottom_start", 4).dp
        )

        else -> RoundedCornerShape(4.dp)
    }

    // Without a border_width the border stays null. When a width is present, a missing
    // border_color falls back to Color.DarkGray, so border_width 2 on its own gives a 2dp dark
    // grey border.
    val border = getAttrIntNullable(attrs, name, "border_width", null)?.let { width ->
        ButtonUI.Border(
            width = width.dp,
            color = getAttrColorNullable(attrs, name, "border_color", null) ?: Color.DarkGray
        )
    }

    // visible is passed true, is_loading and is_enabled false, and text the empty string. Icon
    // sizes, paddings, content paddings and all five elevations are passed 0 before being
    // converted to dp. Background, ripple and both icon colors share one hex default, which
    // android.graphics.Color.parseColor turns into an ARGB int that is then wrapped in a Compose
    // Color.
    return ButtonUI(
        modifier = getModifier(attrs, name, actions, listener),
        isVisible = getAttrBoolean(attrs, name, "visible", true),
        text = getAttrString(attrs, name, "value", ""),
        textColor = getAttrColor(
            attrs,
            name,
            "text_color",
            androidx.compose.ui.graphics.Color.Black
        ),
        backgroundColor = getAttrColor(
            attrs, name, "background_color",
            androidx.compose.ui.graphics.Color(
                android.graphics.Color.parseColor("#4c4c4c")
            )
        ),
        rippleColor = getAttrColor(
            attrs, name, "ripple_color",
            androidx.compose.ui.graphics.Color(
                android.graphics.Color.parseColor("#4c4c4c")
            )
        ),
        sideIcon = ButtonUI.SideIcon(
            url = getAttrString(attrs, name, "side_icon_url", ""),
            size = getAttrInt(attrs, name, "side_icon_size", 0).dp,
            padding = getAttrInt(attrs, name, "side_icon_padding", 0).dp,
            color = getAttrColor(
                attrs, name, "side_icon_color",
                androidx.compose.ui.graphics.Color(
                    android.graphics.Color.parseColor("#4c4c4c")
                )
            )
        ),
        centerIcon = ButtonUI.CenterIcon(
            url = getAttrString(attrs, name, "center_icon_url", ""),
            size = getAttrInt(attrs, name, "center_icon_size", 0).dp,
            padding = getAttrInt(attrs, name, "center_icon_padding", 0).dp,
            color = getAttrColor(
                attrs, name, "center_icon_color",
                androidx.compose.ui.graphics.Color(
                    android.graphics.Color.parseColor("#4c4c4c")
                )
            )
        ),
        isLoading = getAttrBoolean(attrs, name, "is_loading", false),
        enabled = getAttrBoolean(attrs, name, "is_enabled", false),
        elevation = ButtonUI.Elevation(
            default = getAttrInt(attrs, name, "elevation_default", 0).dp,
            pressed = getAttrInt(attrs, name, "elevation_pressed", 0).dp,
            disabled = getAttrInt(attrs, name, "elevation_disabled", 0).dp,
            hovered = getAttrInt(attrs, name, "elevation_hovered", 0).dp,
            focused = getAttrInt(attrs, name, "elevation_focused", 0).dp

        ),
        shape = cornerShape,
        border = border,
        actions = actions,
        contentPadding= ButtonUI.ContentPadding(
            start = getAttrInt(attrs, name, "content_padding_start", 0).dp,
            top = getAttrInt(attrs, name, "content_padding_top", 0).dp,
            end = getAttrInt(attrs, name, "content_padding_end", 0).dp,
            bottom = getAttrInt(attrs, name, "content_padding_bottom", 0).dp
        )
    )
}
