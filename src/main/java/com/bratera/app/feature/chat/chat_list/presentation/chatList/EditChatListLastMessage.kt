/*
 * Hands an edited-message websocket event to editChatListLastMessageUseCase.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

internal suspend fun ChatListViewModel.editChatListLastMessage(model: WebsocketModel) {
    // Data that is not EditMessage makes the cast throw; a null chat, conversationId or messageId
    // skips the update without notice.
    if ((model.data as WebsocketModel.Data.EditMessage).chat != null && model.data.chat!!.conversationId != null
        && model.data.messageId != null
    ) {
        editChatListLastMessageUseCase.invoke(
            model.data
        )
    }
}
