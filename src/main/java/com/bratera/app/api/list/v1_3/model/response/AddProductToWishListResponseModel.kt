/*
 * Reads a top-level wishlist_id integer through Gson; it stays null when the key is absent.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class AddProductToWishListResponseModel(
    @SerializedName("wishlist_id")
    val wishlistId: Int? = null
)
