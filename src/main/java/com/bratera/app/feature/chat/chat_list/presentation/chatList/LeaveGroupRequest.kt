/*
 * Calls the view model's leave-group use case with the item's chat id and its group hash id.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class LeaveGroupRequest(
    private val viewModel: ChatListViewModel,
    private val chatItem: ChatListItemModel,
) {
    /**
     * chatType must be ChatListItemModel.ChatType.Group; a channel or any other type makes the
     * cast throw ClassCastException.
     */
    suspend operator fun invoke() = viewModel.leaveGroupUseCase(
        chatItem.chatId,
        (chatItem.chatType as ChatListItemModel.ChatType.Group).hashId,
    )
}
