/*
 * Constraint block that centres an item horizontally between the parent's edges and pins its
 * bottom to the given reference's top; the page content uses it to place the title text directly
 * above the description text.
 */
package com.bratera.app.feature.intro

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DescriptionConstraints(
    private val description: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
        )

        constrainScope.bottom.linkTo(anchor = description.top)
    }
}
