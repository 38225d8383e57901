/*
 * Top-level wishlist response with paging offset and size, plus the nested data key as
 * WishListData.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

class WishListModel {

    @SerializedName("offset")
    val offset: Int = 0

    @SerializedName("size")
    val size: Int = 0

    @SerializedName("data")
    val data: WishListData = WishListData()

}
