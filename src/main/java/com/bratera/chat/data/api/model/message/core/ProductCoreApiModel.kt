/*
 * Gson envelope for a product listing: the products plus a separate result count.
 */
package com.bratera.chat.data.api.model.message.core

import com.google.gson.annotations.SerializedName

data class ProductCoreApiModel (
    @SerializedName("products") val products: List<Product>?,
    @SerializedName("result_count") val resultCount: Int?
)
