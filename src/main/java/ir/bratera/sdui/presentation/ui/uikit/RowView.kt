/*
 * Renders a Compose Row whose modifier, horizontal arrangement and vertical alignment come from a
 * RowUI, passing the caller's content through.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ir.bratera.sdui.presentation.entity.RowUI

@Composable
fun RowView(
    row: RowUI,
    content: @Composable RowScope.() -> Unit
) {
    // When isVisible is false nothing is emitted, so the content is never composed.
    if (row.isVisible) {
        Row(
            modifier = row.modifier,
            horizontalArrangement = row.horizontalArrangement,
            verticalAlignment = row.verticalAlignment,
            content = content
        )
    }
}
