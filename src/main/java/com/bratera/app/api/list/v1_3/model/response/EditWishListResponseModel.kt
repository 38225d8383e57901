/*
 * Gson model for a reply that nests an edit_wishlist flag inside data; absent keys leave fields
 * null.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class EditWishListResponseModel(
    @SerializedName("data") val data: Data? = null
) {

    data class Data(
        @SerializedName("edit_wishlist") val editWishlist: Boolean? = null
    )
}
