/*
 * Gson model holding a product photo's address, read from the "url" key.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("url")
    val url: String
)
