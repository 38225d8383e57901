/*
 * Gson request body pairing one product id with a single wish list id, sent as entity_id and
 * listing_id.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddItemToWishListBody2(
    @SerializedName(value = "entity_id")
    val productID: Int,
    @SerializedName(value = "listing_id")
    val wishListID: Int
) : Serializable
