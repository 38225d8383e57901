/*
 * Reads data.delete_wishlist as a boolean through Gson, so callers must null-check both data and
 * the flag.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class DeleteWishListResponseModel(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("delete_wishlist")
        val deleteWishlist: Boolean? = null
    )
}
