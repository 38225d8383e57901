/*
 * Holds the list of review statuses that Gson reads from the JSON "details" field.
 */
package ir.bratera.app.vendordetails.ui.reviews.model

import com.google.gson.annotations.SerializedName

data class StatusReviewMainModel(
    @SerializedName("details")
    val reviews: List<StatusReviewModel>
)
