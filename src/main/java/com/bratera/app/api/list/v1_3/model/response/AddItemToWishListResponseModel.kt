/*
 * Maps a JSON reply's data.add_item_to_wishlist flag through Gson, so callers must null-check both
 * data and the flag.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class AddItemToWishListResponseModel(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("add_item_to_wishlist")
        val addItemToWishlist: Boolean? = null
    )
}
