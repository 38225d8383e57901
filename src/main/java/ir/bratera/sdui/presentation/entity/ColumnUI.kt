/*
 * Mutable layout settings for a column, since every field is a var.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * isVisible defaults to false; arrangement and alignment default to Top and Start.
 */
data class ColumnUI(
    var modifier: Modifier,
    var isVisible: Boolean = false,
    var verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    var horizontalAlignment: Alignment.Horizontal = Alignment.Start
)
