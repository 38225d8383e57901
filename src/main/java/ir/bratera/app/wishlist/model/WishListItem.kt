/*
 * Gson target whose data key is read into a DataItem.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

class WishListItem {
    @SerializedName("data")
    val data: DataItem = DataItem()
}
