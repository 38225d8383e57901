package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setLongPressedItem
import com.bratera.app.uikit.compose.theme.BrateraTheme

// Marks the item as long pressed, based on the view model's current state rather than the receiver.
internal fun ChatListViewModel.activateLongClickForItemState(item: ChatListItemModel): ChatListState.() -> ChatListState = {
    val viewModel = this@activateLongClickForItemState
    val currentUser: CurrentUser? = viewModel.currentUserManager.getCurrentUser()
    val isCurrentUserContact = currentUser != null && currentUser.currentUserId == item.contactInfo.contactUserId
    viewModel.currentState.setLongPressedItem(
        item.copy(
            backgroundColor = BrateraTheme.colorScheme.whiteRipple1,
            isSaveMessageItem = isCurrentUserContact
        )
    )
}
