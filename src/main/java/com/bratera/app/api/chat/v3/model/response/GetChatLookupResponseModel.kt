package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * The chat found by a lookup link. Channel, group and reply markup have the same shape as in the
 * chat list; a bot is named here by name and hash id. Every field is nullable with a null
 * default, so a key missing from the JSON leaves null.
 */
data class GetChatLookupResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("chat_type") val chatType: String? = null,
    @SerializedName("last_seen_id") val lastSeenId: Long? = null,
    @SerializedName("channel") val channel: GetChatListResponseModel.Data.Chat.Channel? = null,
    @SerializedName("group") val group: GetChatListResponseModel.Data.Chat.Group? = null,
    @SerializedName("bot") val bot: Bot? = null,
    @SerializedName("reply_markup") val replyMarkup: GetChatListResponseModel.Data.Chat.ReplyMarkup? = null,
) {
    data class Bot(
        @SerializedName("name") val name: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("hash_id") val hashId: String? = null,
        @SerializedName("verified") val verified: Boolean? = null,
    )
}
