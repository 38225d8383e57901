/*
 * Holds a badge's background color and four size variants as strings, filled by Gson from
 * snake_case JSON keys and Java-serializable as a whole.
 */
package ir.bratera.app.product.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BadgeIconModel(
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("extra_small")
    val extraSmall: String,
    @SerializedName("small")
    val small: String,
    @SerializedName("medium")
    val medium: String,
    @SerializedName("large")
    val large: String
) : Serializable
