/*
 * Gson-mapped wishlist page holding listings and totalCount, which default to empty and zero.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

data class ReadWishlist(
    @SerializedName("listings")
    val listings: ArrayList<Listings> = arrayListOf(),
    @SerializedName("totalCount")
    val totalCount: Int = 0
)
