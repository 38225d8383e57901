/*
 * Gson maps a paged wish list reply: a data wrapper holds the wishlist entries, each with an owner
 * and that owner's avatar. Every property is nullable with a null default, so a missing key gives
 * null rather than a failure.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class GetProductWishListsResponseModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("last_id") val lastId: Long? = null,
    @SerializedName("size") val size: Int? = null
) {

    data class Data(
        @SerializedName("wishlists") val wishlists: List<Wishlists>? = null
    ) {

        data class Wishlists(
            @SerializedName("client") val client: Long? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("id") val id: Long? = null,
            @SerializedName("isDefault") val isDefault: Boolean? = null,
            @SerializedName("isPublic") val isPublic: Boolean? = null,
            @SerializedName("items_count") val itemsCount: Int? = null,
            @SerializedName("owner") val owner: Owner? = null,
            @SerializedName("products_photo") val productsPhoto: List<String>? = null,
            @SerializedName("title") val title: String? = null
        ) {

            /**
             * The avatar url is nested one level deeper than the owner's own fields, at
             * owner.avatar.url.
             */
            data class Owner(
                @SerializedName("avatar") val avatar: Avatar? = null,
                @SerializedName("hash_id") val hashId: String? = null,
                @SerializedName("name") val name: String? = null,
                @SerializedName("username") val username: String? = null
            ) {

                data class Avatar(
                    @SerializedName("url") val url: String? = null
                )
            }
        }
    }
}
