/*
 * Holds the parsed listing together with the offset and size integers from the same JSON object.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class SecondBasket(
    @SerializedName("listing")
    val listing: Listing,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("size")
    val size: Int
)
