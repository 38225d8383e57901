/*
 * Places an element between the back arrow and the actions element, with a margin on each side,
 * centred vertically in the parent.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BackActionsConstraints(
    private val backArrow: ConstrainedLayoutReference,
    private val actions: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(backArrow.end, paddings.padding_8)
            end.linkTo(actions.start, paddings.padding_8)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Width fills the remaining gap, so the element's width is bounded by the actions'
            // start edge.
            width = Dimension.fillToConstraints
        }
    }
}
