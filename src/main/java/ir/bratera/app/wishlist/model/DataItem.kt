package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

/**
 * Holds an offset, a size and a WishlistProducts value; since every parameter has a default, a key
 * missing from the JSON keeps that default.
 */
data class DataItem(
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("wishlist_products")
    val wishlistProducts: WishlistProducts = WishlistProducts()
)
