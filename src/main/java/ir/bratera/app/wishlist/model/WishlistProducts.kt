/*
 * Gson target for a product page: the items array as Product entries, a Listing under listing, and
 * total_count read as totalCount.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Product

data class WishlistProducts(
    @SerializedName("items")
    val items: ArrayList<Product> = arrayListOf(),
    @SerializedName("listing")
    val listing: Listing = Listing(),
    @SerializedName("total_count")
    val totalCount: Int = 0
)
