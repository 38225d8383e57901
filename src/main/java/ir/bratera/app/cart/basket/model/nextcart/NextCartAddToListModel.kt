/*
 * Reads the add_item_to_second_basket boolean from a JSON response.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class NextCartAddToListModel(
    @SerializedName("add_item_to_second_basket")
    val addItemToSecondBasket: Boolean
)
