/*
 * Request body carrying a userId and chatType; Kotlin callers that omit chatType send
 * ChatType.PRIVATE.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.bratera.chat.chat_list.domain.ChatType
import com.google.gson.annotations.SerializedName

data class NewGetPrivateChatRequest(
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("chatType")
    val chatType: ChatType = ChatType.PRIVATE
)
