/*
 * Gson root wrapper whose "data" object carries the chat list.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class ChatListModel(
    @SerializedName("data")
    val data: Data?
)
