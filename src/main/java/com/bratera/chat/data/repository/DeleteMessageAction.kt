/*
 * Removes the given messages locally after the server confirms deletion, then recomputes the
 * chat's last message from what remains and reports success or error through the supplied flow
 * collector.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.res.message.DeleteMessageResponse
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.entity.message.MessageData
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class DeleteMessageAction(
    private val res: Response<DeleteMessageResponse>,
    private val repository: MessageRepositoryImpl,
    private val messageIds: List<Int>,
    private val chatId: Int,
    private val collector: FlowCollector<DataState<Boolean>>
) {
    suspend operator fun invoke() {
        // A missing body or null data emits a generic error and returns before any local change.
        if (res.body()?.data == null) {
            collector.emit(DataState.Error(Exception()))
            return
        }
        // Deleting first means the following query sees only the remaining messages.
        repository.messageDao.deleteMessages(messageIds)
        val lastMessageModel = repository.messageDao.getLastMessage(chatId)
        // Uses the text of a text message; any other data type gets an empty text.
        val lastMessage = lastMessageModel?.run {
            LastMessage(
                id = message.id,
                text = (message.data as? MessageData.Text)?.text ?: "",
                date = message.date,
                seen = message.seen,
                senderId = message.senderId,
                type = message.type
            )
        }
        // When no message remains, the chat's stored last message is not updated.
        lastMessage?.let {
            repository.chatDao.updateChatLastMessage(chatId,it,lastMessageModel!!.message.date.time)
        }
        collector.emit(DataState.Success(res.body()?.data!!))
    }

}
