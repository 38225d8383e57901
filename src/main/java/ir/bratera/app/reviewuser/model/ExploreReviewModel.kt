/*
 * Describes one product review decoded by Gson from JSON: its rating, text, photos, reasons and
 * variations, with the author and the reviewed product nested as their own models.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.product.feature.review.model.ReasonId
import com.bratera.app.feature.review.variation.data.model.Variant

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, and keys missing from the JSON keep these defaults.
 */
data class ExploreReviewModel(
    @SerializedName("product_id")
    var productId: String? = "",
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("user_id")
    val userId: String? = "",
    @SerializedName("photos")
    val photos: ArrayList<Photo>? = arrayListOf(),
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("star")
    val star: Int? = 0,
    @SerializedName("isPublic")
    val isPublic: Boolean? = false,
    @SerializedName("reasons")
    val reasonIds: List<ReasonId>? = emptyList(),
    @SerializedName("variations")
    var variant: List<Variant>? = emptyList(),
    @SerializedName("user")
    val user: ExploreReviewUserModel? = ExploreReviewUserModel(),
    @SerializedName("product")
    val product: ExploreReviewProductModel? = ExploreReviewProductModel(),
)
