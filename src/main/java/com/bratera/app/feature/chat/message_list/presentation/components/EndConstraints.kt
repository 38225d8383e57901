/*
 * Pins an element to the parent's end edge and centres it vertically between the parent's top and
 * bottom.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.constraintlayout.compose.ConstrainScope

internal object EndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

        }
    }
}
