package com.bratera.app.api.featureflag.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The provinces, each with its cities as children. The body is a JSON array.
 */
class GetProvincesResponse : ArrayList<GetProvincesResponse.GetProvincesResponseItem>() {
    data class GetProvincesResponseItem(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("children")
        val children: List<Child>? = null,
    ) {
        data class Child(
            @SerializedName("id")
            val id: Long = 0,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("description")
            val description: String? = null,
        )
    }
}
