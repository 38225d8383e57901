/*
 * Gson-mapped review-creation settings: an image count and a reasons flag.
 */
package ir.bratera.app.remotconfig.model

import com.google.gson.annotations.SerializedName

data class CreateReviewConfig(
    @SerializedName("image_count")
    val imageCount: Int,
    @SerializedName("reasons")
    val reasons: Boolean = false
)
