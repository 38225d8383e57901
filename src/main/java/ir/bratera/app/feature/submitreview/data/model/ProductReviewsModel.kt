/*
 * Holds a list of reviews with total_count, limit and offset read from JSON; every field is
 * nullable and starts as null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.product.feature.review.model.ProductReviewModel

data class ProductReviewsModel(
    @SerializedName("reviews") var reviews: List<ProductReviewModel>? = null,
    @SerializedName("total_count") var totalCount: Int? = null,
    @SerializedName("limit") var limit: Int? = null,
    @SerializedName("offset") var offset: Int? = null,
)
