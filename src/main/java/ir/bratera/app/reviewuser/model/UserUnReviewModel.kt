package ir.bratera.app.reviewuser.model

import com.bratera.app.feature.review.variation.data.model.Variant
import com.google.gson.annotations.SerializedName

/**
 * A purchased item the user has not reviewed yet. rate holds the stars picked on screen before
 * the review is sent.
 */
data class UserUnReviewModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("productName")
    val productName: String = "",
    @SerializedName("price")
    val price: String = "0",
    @SerializedName("quantity")
    val quantity: Int? = 0,
    @SerializedName("orderPaidAt")
    val orderPaidAt: String = "",
    @SerializedName("product")
    val product: ProductModel? = null,
    @SerializedName("variation_metadata")
    var variant: List<Variant>? = null,
    var rate: String = "0"
)
