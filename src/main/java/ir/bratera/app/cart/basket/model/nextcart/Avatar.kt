/*
 * Holds four avatar size variants that Gson fills from the upper-case JSON keys LARGE, MEDIUM,
 * SMALL and EXTRA_SMALL.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("LARGE")
    val large: String,
    @SerializedName("MEDIUM")
    val medium: String,
    @SerializedName("SMALL")
    val small: String,
    @SerializedName("EXTRA_SMALL")
    val extraSmall: String
)
