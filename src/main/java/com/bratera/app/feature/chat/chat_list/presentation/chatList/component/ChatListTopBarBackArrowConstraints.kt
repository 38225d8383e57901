/*
 * Pins the back arrow to the parent's start edge, centred vertically, and shows it only while the
 * top bar is in SEARCH state.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

internal fun ChatListTopBarBackArrowConstraints(
    constrainScope: ConstrainScope,
    topBarModel: ChatListState.TopBarModel
) {
  constrainScope.start.linkTo(constrainScope.parent.start)
  constrainScope.top.linkTo(constrainScope.parent.top)
  constrainScope.bottom.linkTo(constrainScope.parent.bottom)
  // Gone shrinks the arrow to zero size, so views linked to its end, such as the title, fall back
  // to the parent start.
  constrainScope.visibility = if (topBarModel.topBarState == ChatListTopBarState.SEARCH) Visibility.Visible else Visibility.Gone
}
