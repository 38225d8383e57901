/*
 * Gson model of a full wish list with its owner and products; isPublic and title are var, so they
 * can be changed in place after parsing.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

/**
 * The last three flags have no SerializedName, so Gson reads them only from keys with those exact
 * names and otherwise leaves them false.
 */
data class Listings(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("is_public")
    var isPublic: Boolean,
    @SerializedName("items_count")
    val itemsCount: Int,
    @SerializedName("owner")
    val owner: Owner,
    @SerializedName("products")
    val products: ArrayList<Product>,
    @SerializedName("title")
    var title: String,
    var isUserWishList: Boolean = false,
    var isSelectedOrigin: Boolean = false,
    var isSelected : Boolean = false
)
