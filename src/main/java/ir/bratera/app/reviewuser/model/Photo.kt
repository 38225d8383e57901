/*
 * Holds an image in four sizes under upper-case JSON keys; both the reviewer avatar and the
 * product photo use it.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("EXTRA_SMALL")
    val EXTRA_SMALL: String = "",
    @SerializedName("LARGE")
    val LARGE: String = "",
    @SerializedName("MEDIUM")
    val MEDIUM: String = "",
    @SerializedName("SMALL")
    val SMALL: String = ""
)
