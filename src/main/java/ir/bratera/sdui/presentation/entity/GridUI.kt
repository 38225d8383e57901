/*
 * Holds mutable settings for a grid. Given only a modifier, it starts hidden, with alignment on,
 * two spans, start arrangement and top alignment.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

data class GridUI(
    var modifier: Modifier,
    var isVisible: Boolean = false,
    var shouldAlign: Boolean = true,
    var spanCount: Int = 2,
    var horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    var verticalAlignment: Alignment.Vertical = Alignment.Top
)
