package com.bratera.app.api.review.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * A page of the items a customer bought from a vendor and has not reviewed yet. Every field is
 * nullable with a null default, so a key missing from the JSON leaves null.
 */
data class GetUnreviewItemsResponseModel(
    @SerializedName("items")
    val items: List<Item>? = null,
) {
    data class Item(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("product_id")
        val productId: Long? = null,
        @SerializedName("invoice_item_id")
        val invoiceItemId: Long? = null,
        @SerializedName("product_name")
        val productName: String? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("photo")
        val photo: String? = null,
    )
}
