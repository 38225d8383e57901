/*
 * One page of reviews parsed from JSON, with total_count, limit and offset for paging; every field
 * is nullable and starts as null.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductReviewsModel(
    @SerializedName("reviews")
    var reviews: List<ProductReviewModel>? = null,

    @SerializedName("total_count")
    var totalCount: Int? = null,

    @SerializedName("limit")
    var limit: Int? = null,

    @SerializedName("offset")
    var offset: Int? = null
)
