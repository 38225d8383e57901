/*
 * Maps one photo's id and its URLs at four sizes from lowercase JSON keys, and an absent size
 * stays null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductPhotoModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("extra_small") var extraSmall: String? = null,
    @SerializedName("small") var small: String? = null,
    @SerializedName("medium") var medium: String? = null,
    @SerializedName("large") var large: String? = null
)
