package com.bratera.app.api.core.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of the current vendor's products. Every field is nullable with a null default, so a
 * key missing from the response stays null.
 */
data class GetVendorProductsResponse(
    @SerializedName("products")
    val products: List<Product>? = null,
    @SerializedName("count")
    val count: Int? = null,
) {
    data class Product(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("primary_price")
        val primaryPrice: Long? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
    ) {
        data class Photo(
            @SerializedName("medium")
            val medium: String? = null,
        )
    }
}
