package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * The sizes of one review picture (a user's avatar or a product photo), as the review readers use
 * them.
 */
data class ReviewPhotoModel(
    @SerializedName("EXTRA_SMALL")
    val EXTRASMALL: String? = null,
    @SerializedName("LARGE")
    val LARGE: String? = null,
    @SerializedName("MEDIUM")
    val MEDIUM: String? = null,
    @SerializedName("SMALL")
    val SMALL: String? = null
)
