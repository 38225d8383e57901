/*
 * Draws a Box with the modifier, alignment and min-constraint setting held in a BoxUI, and puts
 * the given content inside; when box.visible is false, nothing is composed.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ir.bratera.sdui.presentation.entity.BoxUI

@Composable
fun BoxView(
    box: BoxUI,
    content: @Composable BoxScope.() -> Unit,
) {
    if (box.visible)
        Box(
            modifier = box.modifier,
            contentAlignment = box.contentAlignment,
            propagateMinConstraints = box.propagateMinConstraints,
        ) { content() }
}
