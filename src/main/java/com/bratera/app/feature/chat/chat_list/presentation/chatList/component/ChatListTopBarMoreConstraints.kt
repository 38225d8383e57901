/*
 * Pins the more button to the parent's end, centred vertically, and shows it only in NORMAL state,
 * so it is never visible together with the back arrow.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.uikit.compose.theme.BrateraTheme

internal fun ChatListTopBarMoreConstraints(
    constrainScope: ConstrainScope,
    topBarModel: ChatListState.TopBarModel
) {
  // The end margin comes from MediaComponentAdapter's horizontal margin for BrateraTheme, not from
  // the toolbar padding that the title uses.
  constrainScope.end.linkTo(constrainScope.parent.end, MediaComponentAdapter.horizontalMargin(BrateraTheme))
  constrainScope.top.linkTo(constrainScope.parent.top)
  constrainScope.bottom.linkTo(constrainScope.parent.bottom)
  constrainScope.visibility = if (topBarModel.topBarState == ChatListTopBarState.NORMAL) Visibility.Visible else Visibility.Gone
}
