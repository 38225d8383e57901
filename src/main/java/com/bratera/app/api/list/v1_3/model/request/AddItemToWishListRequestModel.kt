/*
 * Gson request body that adds one product (entity_id) to a single wish list (listing_id), both as
 * Long ids.
 */
package com.bratera.app.api.list.v1_3.model.request

import com.google.gson.annotations.SerializedName

data class AddItemToWishListRequestModel(
    @SerializedName("entity_id")
    val productID: Long,
    @SerializedName("listing_id")
    val wishListID: Long
)
