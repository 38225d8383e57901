/*
 * Holds one price-history entry parsed by Gson; every field is nullable, so absent JSON keys stay
 * null.
 */
package com.bratera.api.stats.v1

import com.google.gson.annotations.SerializedName

data class GetProductPriceHistoryResponseModel(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null
)
