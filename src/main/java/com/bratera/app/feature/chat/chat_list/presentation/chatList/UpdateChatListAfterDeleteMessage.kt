/*
 * Hands a delete-message websocket event to updateChatListAfterRemoveMessageUseCase.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

internal suspend fun ChatListViewModel.updateChatListAfterDeleteMessage(model: WebsocketModel) {
    // Data that is not DeleteMessage makes the cast throw; a null chat, conversationId or
    // messageIds list skips the update without notice.
    if ((model.data as WebsocketModel.Data.DeleteMessage).chat != null && model.data.chat!!.conversationId != null
        && model.data.messageIds != null
    ) {
        updateChatListAfterRemoveMessageUseCase.invoke(
            model.data
        )
    }
}
