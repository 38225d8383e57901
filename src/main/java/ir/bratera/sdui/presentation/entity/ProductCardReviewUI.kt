/*
 * Carries a product card's review icon, review text and rate text, each nullable and filled from
 * its matching JSON key.
 */
package ir.bratera.sdui.presentation.entity

import com.google.gson.annotations.SerializedName

data class ProductCardReviewUI(
    @SerializedName("productReviewIcon")
    var productReviewIcon: String?,
    @SerializedName("productReviewText")
    var productReviewText: String?,
    @SerializedName("productRateText")
    var productRateText: String?
)
