/*
 * Models the JSON body of a wishlist read as nested immutable classes that Gson fills by the key
 * in each @SerializedName. Paging numbers sit at the top level, while the wishlists sit under
 * data, then read_wishlist, then listings. Every property is nullable and defaults to null, so
 * callers must null-check each level.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

/**
 * offset and size sit beside data rather than inside it. maxWishlistItemsCount is read as given,
 * with no check against the listing count.
 */
data class GetWishListResponseModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("offset") val offset: Long? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("max_wishlist_items_count") val maxWishlistItemsCount: Long? = null,
) {
    data class Data(
        @SerializedName("read_wishlist") val readWishlist: ReadWishlist? = null,
    ) {
        /**
         * Unlike its snake-case siblings, totalCount is matched by its exact camel-case key.
         */
        data class ReadWishlist(
            @SerializedName("listings") val listings: List<Listings>? = null,
            @SerializedName("totalCount") val totalCount: Long? = null,
        ) {
            /**
             * itemsCount is a separate field from products, and nothing here ties it to the size
             * of that list.
             */
            data class Listings(
                @SerializedName("description") val description: String? = null,
                @SerializedName("id") val id: Long? = null,
                @SerializedName("is_default") val isDefault: Boolean? = null,
                @SerializedName("is_public") val isPublic: Boolean? = null,
                @SerializedName("items_count") val itemsCount: Long? = null,
                @SerializedName("owner") val owner: Owner? = null,
                @SerializedName("products") val products: List<Product>? = null,
                @SerializedName("title") val title: String? = null,
            ) {
                data class Owner(
                    @SerializedName("hash_id") val hashId: String? = null,
                    @SerializedName("id") val id: Long? = null,
                    @SerializedName("username") val username: String? = null,
                )
                data class Product(
                    @SerializedName("name") val name: String? = null,
                    @SerializedName("photo") val photo: Photo? = null,
                ){
                    /**
                     * A photo holds only its url string, which may be null.
                     */
                    data class Photo(
                        @SerializedName("url") val url: String? = null,
                    )
                }
            }
        }
    }
}
