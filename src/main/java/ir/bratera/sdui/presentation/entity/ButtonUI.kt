/*
 * Holds the display state of a server-described button as a mutable data class. Nested value types
 * describe its icons, elevation levels, padding and border, and the actions list and onClick are
 * carried alongside the visual properties.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.ui.ActionHandler

/**
 * Elevation and actions have no defaults, so every construction must pass them, though either may
 * be null; equality and copy cover all sixteen properties, including modifier and onClick.
 */
data class ButtonUI(
    var modifier: Modifier = Modifier,
    var isVisible: Boolean = true,
    var text: String = "",
    var textColor: Color = Color.Unspecified,
    var backgroundColor: Color = Color.Unspecified,
    var rippleColor: Color = Color.Unspecified,
    var sideIcon: SideIcon? = null,
    var centerIcon: CenterIcon? = null,
    var isLoading: Boolean = false,
    var enabled: Boolean = true,
    var elevation: Elevation?,
    var shape: Shape = RoundedCornerShape(4.dp),
    var contentPadding: ContentPadding? = null,
    var border: Border? = null,
    val actions: List<ViewActionEntity>?,
    val onClick: ActionHandler? = null
) {
    /**
     * Shares CenterIcon's fields and defaults, yet as a separate type it cannot be passed where a
     * center icon is expected.
     */
    data class SideIcon(
        var url: String = "",
        var size: Dp = 16.dp,
        var padding: Dp = 8.dp,
        var color: Color = Color.Unspecified
    )

    data class CenterIcon(
        var url: String = "",
        var size: Dp = 16.dp,
        var padding: Dp = 8.dp,
        var color: Color = Color.Unspecified
    )

    /**
     * Default 2 dp rises to 8 dp when pressed and drops to 0 dp when disabled.
     */
    data class Elevation(
        var default: Dp = 2.dp,
        var pressed: Dp = 8.dp,
        var disabled: Dp = 0.dp,
        var hovered: Dp = 4.dp,
        var focused: Dp = 4.dp
    )

    data class ContentPadding(
        var start: Dp = 16.dp,
        var top: Dp = 8.dp,
        var end: Dp = 16.dp,
        var bottom: Dp = 8.dp,
    )

    /**
     * Unlike the other nested types, its properties are val, so changes go through copy().
     */
    data class Border(
        val width: Dp = 1.dp,
        val color: Color = Color.DarkGray
    )
}
