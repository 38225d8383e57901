package com.bratera.app.api.review.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The purchased item suggested for a review. Every field is nullable with a null default, so a
 * key missing from the JSON leaves null; no suggestion comes without an item_id.
 */
data class GetReviewSuggestionResponseModel(
    @SerializedName("item_id")
    val itemId: Long? = null,
    @SerializedName("product_id")
    val productId: Long? = null,
    @SerializedName("product")
    val product: Product? = null,
) {
    data class Product(
        @SerializedName("category_id")
        val categoryId: Long? = null,
        @SerializedName("product_name")
        val productName: String? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
    ) {
        data class Photo(
            @SerializedName("SMALL")
            val SMALL: String? = null,
        )
    }
}
