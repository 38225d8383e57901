package com.bratera.app.api.order.service.model.response

import com.google.gson.annotations.SerializedName

/**
 * One unpaid invoice of the current user. Every field is nullable with a default, so a key
 * missing from the response stays null.
 */
data class GetUnpaidInvoicesItemResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("hash_id")
    val hashId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("items")
    val items: List<Item>? = null,
) {
    data class Item(
        @SerializedName("product_id")
        val productId: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
    )

    data class Photo(
        @SerializedName("resized")
        val resized: Resized? = null,
    ) {
        data class Resized(
            @SerializedName("xs")
            val xs: String? = null,
            @SerializedName("sm")
            val sm: String? = null,
            @SerializedName("md")
            val md: String? = null,
            @SerializedName("lg")
            val lg: String? = null,
        )
    }
}
