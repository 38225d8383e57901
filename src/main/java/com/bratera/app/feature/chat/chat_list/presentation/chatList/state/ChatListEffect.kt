/*
 * One-off events the chat list sends to its screen: open the saved-messages chat, show an error or
 * success snackbar, change the list's error message, or refresh the list.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.state

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

sealed class ChatListEffect : UiEffect {
    data class NavigateToSavedMessagesChat(val chat: ChatListItemModel) : ChatListEffect()
    data class ShowErrorSnackBar(val message: String) : ChatListEffect()
    data class ShowSuccessSnackBar(val message: String) : ChatListEffect()
    /**
     * Unlike the snackbar effects, this one accepts a null message.
     */
    data class UpdateListErrorMessage(val message: String?) : ChatListEffect()
    data object UpdateChatList : ChatListEffect()
}
