package ir.bratera.app.realstory.data.entity

import com.bratera.chat.chat_list.domain.ChatType
import com.google.gson.annotations.SerializedName

/**
 * Body of the request that opens (or finds) the private chat with a user.
 */
data class PrivateChatBody(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("chatType")
    val chatType: ChatType = ChatType.PRIVATE
)
