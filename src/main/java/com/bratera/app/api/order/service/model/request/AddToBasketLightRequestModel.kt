/*
 * Gson body for adding a product quantity to the basket. variationId defaults to null when no
 * variation is given.
 */
package com.bratera.app.api.order.service.model.request

import com.google.gson.annotations.SerializedName

data class AddToBasketLightRequestModel(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("quantity")
    val quantity: Long,
    @SerializedName("variation_id")
    val variationId: Long? = null,
)
