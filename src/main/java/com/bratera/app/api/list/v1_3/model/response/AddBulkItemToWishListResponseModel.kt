/*
 * Maps a JSON reply's data.add_item_to_wishlists flag through Gson, so callers must null-check
 * both data and the flag.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class AddBulkItemToWishListResponseModel(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("add_item_to_wishlists")
        val addItemToWishlists: Boolean? = null
    )
}
