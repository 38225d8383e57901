/*
 * Places an element in the horizontal space between the mic icon's end and the parent's end, with
 * its top and bottom matched to the icon.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MicStartConstraints(private val micIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(micIcon.end)
            end.linkTo(parent.end)
            top.linkTo(micIcon.top)
            bottom.linkTo(micIcon.bottom)
            // Stretches the width to fill the gap between the two horizontal links instead of
            // using the element's own measured width.
            width = Dimension.fillToConstraints
        }
    }
}
