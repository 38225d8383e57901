/*
 * Gson request body for creating a wish list: title, description, public and default flags, a
 * product id and a client number, each under its snake_case key.
 */
package ir.bratera.app.wishlist.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreateWishListBody(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "product_id")
    val productID: Int,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "is_public")
    val isPublic: Boolean,
    @SerializedName(value = "is_default")
    val isDefault: Boolean,
    @SerializedName(value = "client")
    val client: Int
) : Serializable
