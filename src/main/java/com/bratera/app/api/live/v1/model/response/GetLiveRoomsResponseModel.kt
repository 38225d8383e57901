/*
 * Gson models for the rooms response. The response holds a list of rooms, and each room holds an
 * owner and a list of products. Every property is nullable and defaults to null, so any key
 * missing from the JSON is left null, and readers must null-check each field, including the lists.
 */
package com.bratera.app.api.live.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetLiveRoomsResponseModel(
    @SerializedName("rooms")
    val rooms: List<Room>? = null
) {
    data class Room(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("owner")
        val owner: Owner? = null,
        @SerializedName("participants_count")
        val participantsCount: Int? = null,
        @SerializedName("products")
        val products: List<Product>? = null,
        @SerializedName("thumbnail")
        val thumbnailUrl: String? = null,
        @SerializedName("link")
        val webLink: String? = null
    ) {
        /**
         * An owner carries both a numeric id and a separate hash_id string.
         */
        data class Owner(
            @SerializedName("avatar")
            val avatar: String? = null,
            @SerializedName("hash_id")
            val hashId: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("name")
            val name: String? = null
        )

        /**
         * The fileId key is camelCase, unlike the snake_case keys elsewhere, and price is read as
         * an Int, so JSON with fractional prices would not fit this type.
         */
        data class Product(
            @SerializedName("fileId")
            val fileId: Int? = null,
            @SerializedName("format")
            val format: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("photo")
            val photo: String? = null,
            @SerializedName("price")
            val price: Int? = null,
            @SerializedName("title")
            val title: String? = null
        )
    }
}
