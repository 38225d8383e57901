package com.bratera.app.api.review.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reviews of the asked invoice items, and the asked items that have no review yet. Every field is
 * nullable with a null default, so a key missing from the JSON leaves null.
 */
data class GetReviewsByIdResponseModel(
    @SerializedName("reviews")
    val reviews: List<Review>? = null,
    @SerializedName("unreviewed_items")
    val unReviewedItems: List<UnreviewedItem>? = null,
) {
    data class Review(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("invoice_item_id")
        val invoiceItemId: Long? = null,
        @SerializedName("star")
        val star: Int? = null,
        @SerializedName("product")
        val product: Product? = null,
    )

    data class UnreviewedItem(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("invoice_item_id")
        val invoiceItemId: Long? = null,
        @SerializedName("product")
        val product: Product? = null,
    )

    data class Product(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("vendor_id")
        val vendorId: Long? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
    ) {
        data class Photo(
            @SerializedName("sm")
            val small: String? = null,
        )
    }
}
