package ir.bratera.sdui.presentation.entity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A row read by mapToRowUI, which sets visible, and drawn by RowView, which reads isVisible.
 */
data class RowUI(
    val modifier: Modifier,
    val visible: Boolean = true,
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    val verticalAlignment: Alignment.Vertical = Alignment.Top,
) {
    val isVisible: Boolean get() = visible
}
