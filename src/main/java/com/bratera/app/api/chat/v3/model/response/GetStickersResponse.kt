/*
 * Holds a Gson-mapped sticker set with a name, a slug and a list of stickers. Each sticker carries
 * an id and an image URL, and every field may be null.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class GetStickersResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("stickers")
    val stickers: List<StickerItem>? = null,
    @SerializedName("slug")
    val slug: String? = null
) {
    data class StickerItem(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("url")
        val url: String? = null
    )
}
