/*
 * Gson wrapper for a product list response, holding the products list and two separate nullable
 * count fields.
 */
package com.bratera.chat.data.api.model.message

import com.google.gson.annotations.SerializedName

data class VendorsProductModel(
    @SerializedName("products") val products: List<Product>?,
    @SerializedName("products_count") val productsCount: Int?,
    @SerializedName("result_count") val resultCount: Int?
)
