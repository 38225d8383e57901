package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * The content of one chat message, shared by the message, edit and join responses. Every field is
 * nullable with a null default, so a key missing from the JSON leaves null.
 */
data class MessageContentResponseModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("entity_id") val entityId: Long? = null,
    @SerializedName("links") val links: List<Link>? = null,
    @SerializedName("files") val files: List<File>? = null,
    @SerializedName("reply_markup") val replyMarkup: List<List<ReplyMarkupButton>>? = null,
) {
    data class Link(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("url") val url: String? = null,
    )

    data class File(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("duration") val duration: Long? = null,
        @SerializedName("size") val size: Long? = null,
        @SerializedName("width") val width: Int? = null,
        @SerializedName("height") val height: Int? = null,
    )

    /**
     * type is "msg", "url" or "cb"; data holds the matching text, url or callback data.
     */
    data class ReplyMarkupButton(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("data") val data: Data? = null,
    ) {
        data class Data(
            @SerializedName("url") val url: String? = null,
            @SerializedName("text") val text: String? = null,
            @SerializedName("callback_data") val callbackData: String? = null,
        )
    }
}
