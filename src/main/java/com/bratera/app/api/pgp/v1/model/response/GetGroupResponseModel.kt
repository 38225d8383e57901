package com.bratera.app.api.pgp.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * One product group (the same product sold by several vendors). Every field is nullable with a
 * null default, so a key missing from the JSON leaves null.
 */
data class GetGroupResponseModel(
    @SerializedName("data") val data: Group? = null,
) {
    data class Group(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("images") val images: List<Image>? = null,
    )

    data class Image(
        @SerializedName("url") val url: Url? = null,
    ) {
        data class Url(
            @SerializedName("medium") val medium: String? = null,
            @SerializedName("large") val large: String? = null,
        )
    }
}
