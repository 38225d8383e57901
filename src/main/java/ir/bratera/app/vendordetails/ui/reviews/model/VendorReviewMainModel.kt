/*
 * Gson model for a page of vendor reviews. It holds the review list, an optional rating group that
 * stays null when the JSON leaves it out, and the total review count.
 */
package ir.bratera.app.vendordetails.ui.reviews.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.VendorRateModel

data class VendorReviewMainModel(
    @SerializedName("reviews")
    val reviews: ArrayList<NewReviewModel>,
    @SerializedName("vendor_reviews_group")
    val vendorRateModel: VendorRateModel?,
    @SerializedName("total_count")
    val totalCount: Int,
)
