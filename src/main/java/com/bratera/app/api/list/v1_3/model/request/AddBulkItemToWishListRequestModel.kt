/*
 * Gson request body that adds one product, sent as entity_id, to several wish lists listed in
 * listing_id.
 */
package com.bratera.app.api.list.v1_3.model.request

import com.google.gson.annotations.SerializedName

data class AddBulkItemToWishListRequestModel(
    @SerializedName("entity_id")
    val productID: Int,
    @SerializedName("listing_id")
    val wishListID: List<Int>
)
