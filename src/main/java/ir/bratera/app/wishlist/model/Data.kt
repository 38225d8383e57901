/*
 * Gson response payload holding one nullable Boolean result flag per wish list operation, plus an
 * integer createListing value, each bound to its JSON key.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses: a missing
 * key keeps false or 0, while an explicit JSON null gives null.
 */
data class Data(
    @SerializedName(
        value = "delete_wishlist"
    )
    val deleteWishlist: Boolean? = false,
    @SerializedName(
        value = "remove_item_from_wishlists"
    )
    val deleteWishlistsItem: Boolean? = false,
    @SerializedName(
        value = "remove_item_from_wishlist"
    )
    val deleteWishlistItem: Boolean? = false,
    @SerializedName(
        value = "add_item_to_wishlists"
    )
    val addWishlistItems: Boolean? = false,
    @SerializedName(
        value = "add_item_to_wishlist"
    )
    val addWishlistItem: Boolean? = false,
    @SerializedName(
        value = "edit_wishlist"
    )
    val editWishlist: Boolean? = false,
    @SerializedName(value = "createListing")
    val createListing: Int? = 0
)
