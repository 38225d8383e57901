/*
 * Refreshes one stored chat list row with last-message details given by the caller, then writes it
 * back.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.common.DateUtils
import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import java.util.Date
import javax.inject.Inject

class UpdateChatListInMessageListUseCase @Inject constructor(
    private val chatListRepository: ChatRepository
) {

    suspend operator fun invoke(
        chatId: Long,
        createdAt: Long,
        lastMessageText: String?,
        messageType: String,
        lastSeenMessageId: Long?
    ) {
        val insertedItem = chatListRepository.getChat(chatId)
        // Nothing happens when no row exists for chatId.
        insertedItem?.also {
            // createdAt is epoch milliseconds; it is formatted once in the server date format and
            // used for both updatedAt and modifiedAt.
            val date = DateUtils.convertToServerDateString(Date(createdAt))
            // A null lastSeenMessageId keeps the stored one, isDeleted is cleared, and messageType
            // always replaces the stored type.
            chatListRepository.insertChatListEntities(
                listOf(
                    insertedItem.copy(
                        updatedAt = date,
                        lastMessageText = lastMessageText ?: "",
                        modifiedAt = date,
                        isDeleted = false,
                        lastSeenMessageId = lastSeenMessageId ?: insertedItem.lastSeenMessageId,
                        lastMessageMessageType = messageType
                    )
                )
            )
        }

    }

}
