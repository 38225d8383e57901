/*
 * A single review status entry, filled by Gson from a JSON object keyed by review id.
 */
package ir.bratera.app.vendordetails.ui.reviews.model

import com.google.gson.annotations.SerializedName

data class StatusReviewModel(
    @SerializedName("review_id")
    val reviewId : Int,
    @SerializedName("value")
    val value : String
)
