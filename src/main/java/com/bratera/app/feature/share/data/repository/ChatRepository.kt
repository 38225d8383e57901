/*
 * Wraps the chat data source to list chats and send text messages, turning its results into this
 * feature's own types. Each method makes one data source call and passes a Failure's error through
 * unchanged. On success, getChats reduces each raw chat to a Chat carrying its contact's id, while
 * sendMessage drops the response body and returns Unit.
 */
package com.bratera.app.feature.share.data.repository

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.api.chat.v2.model.request.SendMessageRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.share.data.model.Chat
import javax.inject.Inject

class ChatRepository @Inject constructor(
    private val chatApiDataSource: ChatApiDataSource
) {

    suspend fun getChats(offset: Int, limit: Int): DataWrapper<List<Chat>> {
        return when (val wrapper = chatApiDataSource.getChatListV2(offset, limit)) {
            is DataWrapper.Failure -> DataWrapper.Failure(wrapper.error)
            is DataWrapper.Success -> {
                // A null chat, or one lacking an id or a contact id, is skipped; if the response
                // holds no chat list, the result is an empty Success, not a Failure.
                val chats = wrapper.data.data?.chats
                    ?.mapNotNull { chat ->

                        val id = chat?.id ?: return@mapNotNull null
                        val userId = chat?.contact?.id ?: return@mapNotNull null

                        Chat(
                            id = id.toLong(),
                            userId = userId.toLong()
                        )
                    } ?: emptyList()

                DataWrapper.Success(chats)
            }
        }
    }

    suspend fun sendMessage(chatId: Long, message: String): DataWrapper<Unit> {
        // Builds a TEXT message for the given chat with only a text body set.
        val model = SendMessageRequestModel(
            chatId,
            MessageType.TEXT,
            null,
            null,
            SendMessageRequestModel.MessageBody.Text(message)
        )

        return when (val wrapper = chatApiDataSource.sendMessageV2(model)) {
            is DataWrapper.Success -> DataWrapper.Success(Unit)
            is DataWrapper.Failure -> DataWrapper.Failure(wrapper.error)
        }
    }
}
