/*
 * Maps one chat message to and from JSON through Gson, binding each property to its annotated key.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.bratera.chat.chat.domain.model.MessageType
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; timestamps stay raw strings, and repliedMessage nests another
 * LastMessage, so a reply chain ends at null.
 */
data class LastMessage(
    @SerializedName("chatId")
    val chatId: Int?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("message")
    val message: Message?,
    @SerializedName("messageType")
    val messageType: MessageType?,
    @SerializedName("seenAt")
    val seenAt: String?,
    @SerializedName("sender")
    val sender: Sender?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("repliedMessage")
    val repliedMessage: LastMessage?
)
