/*
 * Gson model pairing a product name with its Photo, both declared non-null.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: Photo
)
