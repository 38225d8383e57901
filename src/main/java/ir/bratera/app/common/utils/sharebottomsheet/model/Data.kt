/*
 * Gson model for the "data" object, holding a nullable list of Chats entries.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("chats")
    val chats: List<Chats>?
)
