/*
 * Pins an element to the parent's start edge and centres it vertically between the parent's top
 * and bottom.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartTopBottomConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
