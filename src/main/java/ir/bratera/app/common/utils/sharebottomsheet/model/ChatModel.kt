/*
 * Gson wrapper whose "data" key holds a single Chat with its id.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class ChatModel(
    @SerializedName("data")
    val data: Chat?
)
