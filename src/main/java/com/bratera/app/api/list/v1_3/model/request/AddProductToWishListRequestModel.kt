/*
 * Gson request body carrying a product_id and a title; unlike the other add bodies, it names no
 * listing_id.
 */
package com.bratera.app.api.list.v1_3.model.request

import com.google.gson.annotations.SerializedName

data class AddProductToWishListRequestModel(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("title")
    val title: String
)
