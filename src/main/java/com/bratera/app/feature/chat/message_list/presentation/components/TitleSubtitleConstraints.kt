/*
 * Places an element right of the avatar, below the title and no lower than the avatar's bottom,
 * and hides it when there is no subtitle.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class TitleSubtitleConstraints(
    private val avatar: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
    private val subtitle: String?
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(avatar.end, paddings.padding_12)
            end.linkTo(parent.end)
            top.linkTo(title.bottom)
            bottom.linkTo(avatar.bottom)
            width = Dimension.fillToConstraints
            // Only whether subtitle is null is checked: null gives Gone, which removes the element
            // from the layout, and any other value keeps it Visible.
            visibility = if (subtitle == null) Visibility.Gone else Visibility.Visible
        }
    }
}
