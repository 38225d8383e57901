/*
 * Stateless constraint block that pins an item to the parent's start, end and bottom with no top
 * link, so the item sits centred along the bottom edge; one shared instance is passed directly
 * without remembering.
 */
package com.bratera.app.feature.intro

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentBottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
        )
        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
        )
        constrainScope.bottom.linkTo(
            anchor = constrainScope.parent.bottom,
        )
    }
}
