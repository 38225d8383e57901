/*
 * Settings for a divider line, with both mutable and read-only fields.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * color and visible have no defaults, so callers must pass both, and color may be null.
 */
data class DividerUI(
    var modifier: Modifier,
    var color: Color?,
    val thickness: Dp = 1.dp,
    val startIndent: Dp = 0.dp,
    var visible: Boolean
)
