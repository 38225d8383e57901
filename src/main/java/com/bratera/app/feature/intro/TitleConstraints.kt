/*
 * Constraint block that stretches an item across the parent's width and from the parent's top down
 * to the given reference's top; the page content applies it to the Lottie animation, with the
 * title text as the reference.
 */
package com.bratera.app.feature.intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
    private val title: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
        )
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
        )
        constrainScope.bottom.linkTo(
            anchor = title.top,
        )
        // fillToConstraints sizes the item to the space between its anchors instead of to its
        // content, so the animation takes all the room above the title.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
