/*
 * Reads data.createListing as an integer through Gson, so callers must null-check both data and
 * the value.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class CreateWishListResponseModel(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("createListing")
        val createListing: Int? = null
    )
}
