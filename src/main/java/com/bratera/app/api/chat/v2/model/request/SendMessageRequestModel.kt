/*
 * Builds the body for sending a chat message: a chat id, a type, an optional reply target and
 * source, and a typed payload. Each MessageBody subclass carries only the fields its kind needs.
 */
package com.bratera.app.api.chat.v2.model.request

import com.bratera.app.api.chat.v2.model.MessageType
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves out null fields by default, so a missing reply, source or message drops its key.
 */
data class SendMessageRequestModel(
    @SerializedName("chatId") val chatId: Long,
    @SerializedName("messageType") val messageType: MessageType,
    @SerializedName("repliedMessageId") val repliedMessageId: Long?,
    @SerializedName("messageSource") val messageSource: String?,
    @SerializedName("message") val message: MessageBody?,
) {
    /**
     * Sealed, so the set of payload shapes is closed. No type tag is written, so Product, Vendor
     * and Post all produce the same {"entityId": n} JSON.
     */
    sealed class MessageBody {
        data class Product(@SerializedName("entityId") val entityId: Long) : MessageBody()
        data class Vendor(@SerializedName("entityId") val entityId: Long) : MessageBody()
        data class Story(@SerializedName("entityId") val entityId: Long, @SerializedName("text") val text: String) : MessageBody()
        data class Post(@SerializedName("entityId") val entityId: Long) : MessageBody()
        /**
         * fileIds is required while caption may be null.
         */
        data class Picture(@SerializedName("caption") val caption: String?, @SerializedName("fileIds") val fileIds: List<Long>) : MessageBody()
        data class Text(@SerializedName("text") val text: String) : MessageBody()
    }
}
