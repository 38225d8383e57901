/*
 * Places an element right of the avatar, stretched to the parent's end, between the avatar's top
 * and the status element's top.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AvatarStatusConstraints(
    private val avatar: ConstrainedLayoutReference,
    private val status: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(avatar.end, paddings.padding_12)
            end.linkTo(parent.end)
            top.linkTo(avatar.top)
            bottom.linkTo(status.top)
            // Width fills the gap between the start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
