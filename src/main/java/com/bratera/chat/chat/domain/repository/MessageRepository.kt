package com.bratera.chat.chat.domain.repository

import com.bratera.app.feature.chat.message_list.data.MessageListOrder
import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.user.User
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.Flow

/**
 * The chat and the messages of the chat screen, with Long ids. The other side of the chat is
 * handed in once the chat is loaded.
 */
interface MessageRepository {

    fun setCurrentChatUser(user: User)

    /** The chat by its id, or else the private chat with the user of the given hash id. */
    fun getChat(chatId: Long?, userHashId: String?): Flow<DataState<Chat?>>

    /** The stored messages of the chat, again on every change. */
    fun getMessagesDataSource(chatId: Long): Flow<List<Message>>

    /** One page of size messages on the direction side of messageId, in sort order. */
    fun getMessageList(
        chatId: Long,
        messageId: Long,
        chatType: ChatType,
        currentUserIsBlocked: Boolean,
        showApprovals: Boolean,
        direction: Direction,
        size: Int,
        sort: MessageListOrder
    ): Flow<DomainData<List<Message>>>
}
