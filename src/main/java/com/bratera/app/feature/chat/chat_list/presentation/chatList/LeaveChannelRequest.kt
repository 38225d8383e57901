/*
 * Sends the leave-channel call for the long-pressed item, giving the view model's use case the
 * item's chat id and the channel hash id.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class LeaveChannelRequest(
    private val viewModel: ChatListViewModel,
    private val longPressedItem: ChatListItemModel,
) {
    /**
     * The item's chatType must be ChatListItemModel.ChatType.Channel; any other type makes the
     * cast throw ClassCastException before the use case runs.
     */
    suspend operator fun invoke() = viewModel.leaveChannelUseCase(
        longPressedItem.chatId,
        (longPressedItem.chatType as ChatListItemModel.ChatType.Channel).hashId,
    )
}
