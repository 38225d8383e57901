/*
 * Has the same shape as ProductPhotoModel, but Gson reads the size keys in uppercase, so lowercase
 * keys would leave them null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductReviewPhotoModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("EXTRA_SMALL") var extraSmall: String? = null,
    @SerializedName("SMALL") var small: String? = null,
    @SerializedName("MEDIUM") var medium: String? = null,
    @SerializedName("LARGE") var large: String? = null
)
