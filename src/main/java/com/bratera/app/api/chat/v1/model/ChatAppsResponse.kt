package com.bratera.app.api.chat.v1.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the apps offered in chat. data is empty when the key is missing; every other field
 * is nullable with a null default.
 */
data class ChatAppsResponse(
    @SerializedName("data") val data: List<DataItem> = emptyList(),
) {
    data class DataItem(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("short_description") val shortDescription: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("cta_link") val ctaLink: String? = null,
        @SerializedName("auto_redirect") val autoRedirect: Boolean? = null,
        @SerializedName("rating") val rating: Float? = null,
        @SerializedName("review_count") val reviewCount: Int? = null,
        @SerializedName("video") val video: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        @SerializedName("type") val type: Type? = null,
        @SerializedName("logo") val logo: Logo? = null,
        @SerializedName("status") val status: Status? = null,
        @SerializedName("categories") val categories: List<CategoriesItem?>? = null,
    ) {
        data class Type(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
        )

        data class Logo(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("url") val url: String? = null,
        )

        data class Status(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
        )

        data class CategoriesItem(
            @SerializedName("is_primary") val isPrimary: Boolean? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("id") val id: Long? = null,
            @SerializedName("slug") val slug: String? = null,
        )
    }
}
