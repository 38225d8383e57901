/*
 * Describes the JSON request for sending a chat message. Gson writes each property under its
 * @SerializedName key, and the reply id, source and payload may be null.
 */
package ir.bratera.app.realstory.data.entity

import com.bratera.chat.chat.domain.model.MessageType
import com.google.gson.annotations.SerializedName

data class SendMessageBody(
    @SerializedName("chatId")
    val chatId: Int,

    @SerializedName("messageType")
    val messageType: MessageType,

    @SerializedName("repliedMessageId")
    val repliedMessageId: Int?,

    @SerializedName("messageSource")
    val messageSource: String?,

    @SerializedName("message")
    val message: Message?,
) {

    /**
     * Payload variants for the message field. Story carries the referenced entity id together with
     * its text.
     */
    sealed class Message {
        data class Story(

            @SerializedName("entityId")
            val entityId: Int,

            @SerializedName("text")
            val text: String,

            ) : Message()
    }
}
