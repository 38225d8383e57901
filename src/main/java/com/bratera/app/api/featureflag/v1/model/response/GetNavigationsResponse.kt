package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The category navigation tree. The body is a JSON array; children nest to any depth.
 */
class GetNavigationsResponse : ArrayList<GetNavigationsResponse.GetNavigationsResponseItem>() {
    data class GetNavigationsResponseItem(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("slug")
        val slug: String? = null,
        @SerializedName("children")
        val children: List<GetNavigationsResponseItem>? = null,
        @SerializedName("enabled")
        val enabled: Boolean? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("filePath")
        val filePath: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("categoryIds")
        val categoryIds: List<Long>? = null,
    )
}
