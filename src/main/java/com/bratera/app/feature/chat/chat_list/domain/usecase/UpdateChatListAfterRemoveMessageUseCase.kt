/*
 * Applies a message-deletion event to the stored chat row: it loads the chat by the event's
 * conversationId, copies in the event's read state and timestamps, and writes the one updated row
 * back.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import javax.inject.Inject

class UpdateChatListAfterRemoveMessageUseCase @Inject constructor(
    private val chatListRepository: ChatRepository
) {

    suspend operator fun invoke(
        deleteMessage: WebsocketModel.Data.DeleteMessage
    ) {
        // The event must carry a chat with a conversationId or the !! throws; after it, chat is
        // known non-null below.
        val insertedItem = chatListRepository.getChat(deleteMessage.chat?.conversationId!!)
        // With no stored chat, nothing is written.
        insertedItem?.also {
            // updatedAt, unreadCount and modifiedAt keep stored values when the event has null,
            // but both last-seen ids are overwritten even with null.
            chatListRepository.insertChatListEntities(
                listOf(
                    insertedItem.copy(
                        updatedAt = deleteMessage.chat.updatedAt
                            ?: insertedItem.updatedAt,
                        contactLastSeenMessageId = deleteMessage.chat.contactLastSeenMessageId,
                        lastSeenMessageId = deleteMessage.chat.lastSeenMessageId,
                        unreadCount = deleteMessage.chat.unseenMessageCount
                            ?: insertedItem.unreadCount,
                        modifiedAt = deleteMessage.chat.modifiedAt
                            ?: insertedItem.modifiedAt
                    )
                )
            )
        }
    }

}
