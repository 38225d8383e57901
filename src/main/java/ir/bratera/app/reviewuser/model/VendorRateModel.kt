package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * A shop's rating summary: the count for each star "1" to "5", the average and the total.
 * sortTitle is the review order picked on screen.
 */
data class VendorRateModel(
    @SerializedName("groups")
    val rateCounts: Map<String, Int>? = null,
    @SerializedName("stars_average")
    val averageRate: Float? = null,
    @SerializedName("stars_total_count")
    val totalRateCount: Int? = null,
    var sortTitle: String? = null
)
