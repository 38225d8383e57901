/*
 * Gson model for a chat response with an optional data object holding an optional id.
 */
package ir.bratera.app.realstory.data.entity

import com.google.gson.annotations.SerializedName

data class ChatModel(
    @SerializedName("data") val data: ChatData? = null,
) {
    data class ChatData(
        @SerializedName("id") val id: Int? = null,
    )
}
