/*
 * Gson-mapped wishlist response holding the wishlist data plus last_id and size values read
 * straight from JSON.
 */
package ir.bratera.app.product.feature.wishlist.model

import com.google.gson.annotations.SerializedName

data class WishListProduct(
    @SerializedName("data") val data: ir.bratera.app.product.feature.wishlist.model.Data,
    @SerializedName("last_id") val lastId: Int,
    @SerializedName("size") val size: Int
)
