package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

/**
 * Product Review Photo Model
 */
data class ProductReviewPhotoModel(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("EXTRA_SMALL")
    var extraSmall: String? = null,

    @SerializedName("SMALL")
    var small: String? = null,

    @SerializedName("MEDIUM")
    var medium: String? = null,

    @SerializedName("LARGE")
    var large: String? = null
)
