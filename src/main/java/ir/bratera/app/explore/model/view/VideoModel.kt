/*
 * Gson fills four string properties from the upper-case JSON keys SMALL, MEDIUM, ORIGINAL and
 * EXTRA_SMALL, and the class is java.io.Serializable.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoModel(
    @SerializedName("SMALL")
    val SMALL: String,
    @SerializedName("MEDIUM")
    val MEDIUM: String,
    @SerializedName("ORIGINAL")
    val ORIGINAL: String,
    @SerializedName("EXTRA_SMALL")
    val EXTRA_SMALL: String,
) : Serializable
