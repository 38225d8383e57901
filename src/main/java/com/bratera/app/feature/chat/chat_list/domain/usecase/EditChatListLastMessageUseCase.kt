/*
 * Applies an edited-message websocket event to the stored chat-list row, but only when the edit
 * targets that chat's last message. It then writes the updated row back through ChatRepository.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import javax.inject.Inject

class EditChatListLastMessageUseCase @Inject constructor(
    private val chatListRepository: ChatRepository
) {
    suspend operator fun invoke(editedMessage: WebsocketModel.Data.EditMessage) {
        // Throws NullPointerException when the event carries no chat or no conversation id.
        val conversationId = editedMessage.chat?.conversationId!!
        val existingChat =
            chatListRepository.getChat(chatId = conversationId) ?: return
        if (editedMessage.messageId != existingChat.lastMessageId) return
        // Missing text becomes an empty string, and other nullable fields keep the stored value.
        // Both seen-message ids are copied as given.
        val editedChat = existingChat.copy(
            lastMessageText = editedMessage.text ?: "",
            updatedAt = editedMessage.updatedAt ?: existingChat.updatedAt,
            lastSeenMessageId = editedMessage.chat!!.lastSeenMessageId,
            contactLastSeenMessageId = editedMessage.chat!!.contactLastSeenMessageId,
            unreadCount = editedMessage.chat.unseenMessageCount ?: existingChat.unreadCount,
            modifiedAt = editedMessage.chat.modifiedAt ?: existingChat.modifiedAt
        )
        chatListRepository.insertChatListEntities(listOf(editedChat))
    }
}
