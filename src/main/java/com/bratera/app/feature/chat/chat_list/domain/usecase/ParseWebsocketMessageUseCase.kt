/*
 * Turns a raw websocket chat text into a typed WebsocketModel in two passes: Gson first reads the
 * envelope into WebsocketChatMessageResponse and its type string is mapped to a
 * WebsocketModel.Type, then the envelope's chatData is parsed again into the Data class chosen by
 * that type. The type and its payload are returned together, and any exception is printed and
 * turned into null instead of being thrown.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.feature.chat.chat_list.data.websocket.WebsocketChatMessageResponse
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.google.gson.Gson
import javax.inject.Inject

class ParseWebsocketMessageUseCase @Inject constructor(
    private val gson: Gson
) {

    operator fun invoke(jsonMessage: String?): WebsocketModel? {
        return try {
            val data = gson.fromJson(jsonMessage, WebsocketChatMessageResponse::class.java)
            val type = WebsocketModel.Type.getType(data.type)

            // The when has no else branch, so every Type entry must be listed here and a new entry
            // will not compile until it gets a branch; several names, such as NewMessage,
            // SenderNewMessage, NEW_CHAT and NEW_MESSAGE, share one payload class.
            val parsedData: WebsocketModel.Data = when (type) {
                WebsocketModel.Type.NewMessage -> gson.fromJson(data.chatData, WebsocketModel.Data.NewChat::class.java)
                WebsocketModel.Type.SenderNewMessage -> gson.fromJson(data.chatData, WebsocketModel.Data.NewChat::class.java)
                WebsocketModel.Type.MessageSeen -> gson.fromJson(data.chatData, WebsocketModel.Data.MessageSeen::class.java)
                WebsocketModel.Type.UpdateLastSeen -> gson.fromJson(data.chatData, WebsocketModel.Data.UpdateLastSeen::class.java)
                WebsocketModel.Type.DeleteChat -> gson.fromJson(data.chatData, WebsocketModel.Data.DeleteChat::class.java)
                WebsocketModel.Type.EditMessage -> gson.fromJson(data.chatData, WebsocketModel.Data.EditMessage::class.java)
                WebsocketModel.Type.DeleteMessage -> gson.fromJson(data.chatData, WebsocketModel.Data.DeleteMessage::class.java)
                // Unknown, UNKNOWN and CHAT_CLOSED never read chatData; they return fixed values.
                WebsocketModel.Type.Unknown -> WebsocketModel.Data.Unknown
                WebsocketModel.Type.Warning -> gson.fromJson(data.chatData, WebsocketModel.Data.Warning::class.java)
                WebsocketModel.Type.NEW_CHAT, WebsocketModel.Type.NEW_MESSAGE -> gson.fromJson(data.chatData, WebsocketModel.Data.NewChat::class.java)
                WebsocketModel.Type.SEEN_CHAT -> gson.fromJson(data.chatData, WebsocketModel.Data.MessageSeen::class.java)
                WebsocketModel.Type.UNREAD_MESSAGE_COUNT -> gson.fromJson(data.chatData, WebsocketModel.Data.UpdateLastSeen::class.java)
                WebsocketModel.Type.DELETE_CHAT -> gson.fromJson(data.chatData, WebsocketModel.Data.DeleteChat::class.java)
                WebsocketModel.Type.CHAT_CLOSED -> WebsocketModel.Data.Other()
                WebsocketModel.Type.UNKNOWN -> WebsocketModel.Data.Unknown
            }

            WebsocketModel(type, parsedData)
        } catch (e: Exception) {
            // A null or malformed message, or a payload Gson cannot map, ends here and the caller
            // gets null.
            e.printStackTrace()
            null
        }
    }

}
