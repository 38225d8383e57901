/*
 * Wraps the read_wishlist JSON object as a ReadWishlist, empty by default.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

data class WishListData(
    @SerializedName("read_wishlist")
    val readWishlist: ReadWishlist = ReadWishlist()
)
