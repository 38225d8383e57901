/*
 * Pairs a chat id and an id, both nullable, as Gson-mapped JSON.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class SendMessageData(
    @SerializedName("chatId")
    val chatId: Int?,
    @SerializedName("id")
    val id: Int?
)
