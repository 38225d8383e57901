/*
 * Pairs a list of reviews with a total count read from its own JSON key, not derived from the
 * list's size.
 */
package ir.bratera.app.product.feature.review.model

import com.google.gson.annotations.SerializedName

import ir.bratera.app.reviewuser.model.NewReviewModel

import java.util.ArrayList

data class ProductReviewMainModel(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("reviews")
    val reviews: ArrayList<NewReviewModel>
)
