/*
 * Maps a JSON reply's data.remove_item_from_wishlist flag through Gson; if either key is missing,
 * the nullable field stays null.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class DeleteItemFromWishListResponseModel(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("remove_item_from_wishlist")
        val removeItemFromWishlist: Boolean? = null
    )
}
