/*
 * Describes the JSON body for posting a chat message, with SerializedName fixing the wire keys.
 * The outer fields address the chat and an optional reply. The message field holds one payload
 * taken from the nested sealed variants.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.bratera.chat.chat.domain.model.MessageType
import com.google.gson.annotations.SerializedName

data class SendMessageRequestBody(
    @SerializedName("chatId")
    val chatId: Int,

    @SerializedName("messageType")
    val messageType: MessageType,

    @SerializedName("repliedMessageId")
    val repliedMessageId: Int?,

    @SerializedName("messageSource")
    val messageSource: String?,

    @SerializedName("message")
    val message: MessageBody?
) {
    /**
     * The variants declare no type tag of their own, so messageType must match the variant chosen.
     * Product, Vendor and Post all serialize to a bare entityId.
     */
    sealed class MessageBody {
        data class Product(
            @SerializedName("entityId")
            val entityId: Int
        ) : MessageBody()

        data class Text(
            @SerializedName("text")
            val text: String
        ) : MessageBody()

        data class Picture(
            @SerializedName("caption")
            val caption: String?,
            @SerializedName("fileIds")
            val fileIds: List<Int>
        ) : MessageBody()

        data class Vendor(
            @SerializedName("entityId")
            val entityId: Int
        ) : MessageBody()

        data class Post(
            @SerializedName("entityId")
            val entityId: Int
        ) : MessageBody()
    }
}
