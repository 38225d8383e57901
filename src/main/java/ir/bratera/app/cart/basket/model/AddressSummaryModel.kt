/*
 * Holds a Gson-parsed summary pairing an id and item count with a total price kept as unparsed
 * text and an optional nested city.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class AddressSummaryModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("item_count")
    val itemCount: Int,
    @SerializedName("total_items_price")
    val totalItemsPrice: String,
    @SerializedName("city")
    val city: AddressCitySummaryModel?
)
