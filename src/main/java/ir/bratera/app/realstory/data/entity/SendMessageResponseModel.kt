/*
 * Models the send-message reply, whose optional data holds the chat id and message id, each
 * nullable.
 */
package ir.bratera.app.realstory.data.entity

import com.google.gson.annotations.SerializedName

data class SendMessageResponseModel(
    @SerializedName("data")
    val data: SendMessageData? = null,
) {

    data class SendMessageData(
        @SerializedName("chatId")
        val chatId: Int?,

        @SerializedName("id")
        val id: Int?,
    )
}
