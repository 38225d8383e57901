/*
 * Wraps Compose's Column so a ColumnUI entity supplies its modifier, arrangement and alignment
 * while the caller provides the children.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ir.bratera.sdui.presentation.entity.ColumnUI

@Composable
fun ColumnView(column: ColumnUI, content: @Composable ColumnScope.() -> Unit) {
    // When hidden, neither the column nor any child is composed, so nothing takes up space.
    if (column.isVisible) {
        Column(
            modifier = column.modifier,
            verticalArrangement = column.verticalArrangement,
            horizontalAlignment = column.horizontalAlignment,
            content = content,
        )
    }
}
