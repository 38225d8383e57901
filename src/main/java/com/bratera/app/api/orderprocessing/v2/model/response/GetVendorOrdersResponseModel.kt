package com.bratera.app.api.orderprocessing.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * A page of a vendor's orders of one customer in one tab. Every field is nullable with a null
 * default, so a key missing from the JSON leaves null.
 */
data class GetVendorOrdersResponseModel(
    @SerializedName("orders")
    val orders: List<Order>? = null,
) {
    data class Order(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("code")
        val code: Long? = null,
        @SerializedName("total_price")
        val totalPrice: Long? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("product_photos")
        val productPhotos: List<String>? = null,
    )
}
