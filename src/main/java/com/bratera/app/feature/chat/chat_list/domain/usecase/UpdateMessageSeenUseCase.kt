/*
 * Applies a websocket seen event to the stored chat. It loads the chat by the event's chatId. It
 * writes the event's seenAt and contact seen id through setAsSeen only if two checks pass: the
 * event's message ids include the chat's lastSeenMessageId, and the event carries a newer contact
 * seen id.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import javax.inject.Inject

// Marks the local chat as seen by the contact when the websocket reports a newer seen message
class UpdateMessageSeenUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
) {
    suspend operator fun invoke(messageSeen: WebsocketModel.Data.MessageSeen) {
        val localChat = chatRepository.getChat(messageSeen.chatId)
        // A null messageIds list ends the call with nothing written.
        messageSeen.messageIds?.let {
            if (it.contains(localChat?.lastSeenMessageId)) {
                // A stored contact seen id that is missing counts as 0. For example, with 40
                // stored, an incoming 42 is written, while an incoming 40 or 39 is ignored, so the
                // mark never moves back.
                if (messageSeen.seenAt != null && messageSeen.contactLastMessageSeenId != null &&
                    (messageSeen.contactLastMessageSeenId ?: 0L) >
                    (localChat?.contactLastSeenMessageId ?: 0L)
                )
                    chatRepository.setAsSeen(
                        messageSeen.chatId,
                        messageSeen.seenAt!!,
                        messageSeen.contactLastMessageSeenId!!
                    )
            }
        }
    }
}
