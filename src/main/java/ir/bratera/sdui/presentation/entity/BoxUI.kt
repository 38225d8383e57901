package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A box read by mapToBoxUI and drawn by BoxView.
 */
data class BoxUI(
    val modifier: Modifier,
    val contentAlignment: Alignment = Alignment.TopStart,
    val propagateMinConstraints: Boolean = false,
    val visible: Boolean = true,
)
