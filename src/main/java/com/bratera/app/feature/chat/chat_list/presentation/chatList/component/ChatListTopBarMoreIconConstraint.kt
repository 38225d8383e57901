/*
 * Constraint block for a top-bar element that sits just before the more icon, with its end linked
 * to the icon's start, and is centred vertically in the parent. The element is shown only while
 * the top bar is in NORMAL state.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import kotlin.jvm.internal.Lambda

class ChatListTopBarMoreIconConstraint(
    private val moreIcon: ConstrainedLayoutReference,
    private val topBarModel: ChatListState.TopBarModel,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(moreIcon.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Any other state, meaning SEARCH, gives Gone, so the element takes no space.
            visibility = if (topBarModel.topBarState == ChatListTopBarState.NORMAL) {
                Visibility.Visible
            } else {
                Visibility.Gone
            }
        }
    }

}
