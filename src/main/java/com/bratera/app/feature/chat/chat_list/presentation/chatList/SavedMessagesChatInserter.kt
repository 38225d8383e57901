/*
 * Turns a saved-messages chat response into a stored row and then a navigation effect, step by
 * step in one suspend call; a null at either mapping stage stops it silently.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect

/**
 * Handles successful response from [ChatListViewModel.getSavedMessagesChat]:
 * persists the chat in the local DB and emits [ChatListEffect.NavigateToSavedMessagesChat].
 * Mapping chain: [GetChatResponseModel] -> ChatListItemEntity -> ChatListItemModel.
 */
internal class SavedMessagesChatInserter(private val viewModel: ChatListViewModel) {
    suspend operator fun invoke(response: GetChatResponseModel) {
        // A response without a chat ends here, so nothing is stored and no navigation happens.
        val chat = response.chat ?: return
        val entity = viewModel.chatListResponseToChatListItemEntity.mapFrom(
            chat,
        ) ?: return
        // The insert finishes before the effect is set, so navigation always follows the write.
        viewModel.insertChatUseCase.invoke(entity)

        val itemModel = viewModel.chatListItemEntityToChatListItemModel.mapFrom(
            from = entity,
            currentUserId = viewModel.currentUserManager.getCurrentUser()?.currentUserId,
        )
        viewModel.setUiEffect { ChatListEffect.NavigateToSavedMessagesChat(itemModel) }
    }
}
