/*
 * Passes a last-seen payload's chat id, last seen id, modified time and unseen count to the
 * repository's updateLastSeenMessage.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import javax.inject.Inject

class UpdateLastSeenMessageUseCase @Inject constructor(
    private val chatListRepository: ChatRepository
) {

    suspend operator fun invoke(lastSeen: WebsocketModel.Data.UpdateLastSeen) {
        // modifiedAt must be non-null, or the !! throws before the repository is reached.
        chatListRepository.updateLastSeenMessage(
            lastSeen.chatId,
            lastSeen.lastSeenId,
            lastSeen.modifiedAt!!,
            lastSeen.unseenMessageCount
        )
    }

}
