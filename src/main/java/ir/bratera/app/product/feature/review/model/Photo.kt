/*
 * Holds four size variants of one photo as strings, read by Gson from matching uppercase JSON
 * keys.
 */
package ir.bratera.app.product.feature.review.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields default to empty strings, but a JSON null still stores null.
 */
data class Photo(
    @SerializedName("EXTRA_SMALL") var EXTRA_SMALL: String? = "",
    @SerializedName("LARGE") var LARGE: String? = "",
    @SerializedName("MEDIUM") var MEDIUM: String? = "",
    @SerializedName("SMALL") var SMALL: String? = ""
)
    : Serializable
