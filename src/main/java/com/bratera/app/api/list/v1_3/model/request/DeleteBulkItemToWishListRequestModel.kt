/*
 * Gson request body that removes one product (entity_id) from several wish lists (listing_id),
 * with the same shape as the bulk add body.
 */
package com.bratera.app.api.list.v1_3.model.request

import com.google.gson.annotations.SerializedName

data class DeleteBulkItemToWishListRequestModel(
    @SerializedName("entity_id")
    val productID: Int,
    @SerializedName("listing_id")
    val wishListID: List<Int>
)
