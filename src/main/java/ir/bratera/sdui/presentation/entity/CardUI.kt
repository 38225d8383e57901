/*
 * Collects a card's mutable styling: visibility defaults to false, both colors and the border may
 * be null, and the border uses the ButtonUI.Border type.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class CardUI(
    var modifier: Modifier,
    var isVisible: Boolean = false,
    var shape: Shape,
    var backgroundColor: Color?,
    var contentColor: Color?,
    var border: ButtonUI.Border?,
    var elevation: Dp
)
