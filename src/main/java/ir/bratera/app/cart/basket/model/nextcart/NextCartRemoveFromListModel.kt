/*
 * Reads the delete_item_from_second_basket boolean into the property named
 * deleteItemToSecondBasket.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class NextCartRemoveFromListModel(
    @SerializedName("delete_item_from_second_basket")
    val deleteItemToSecondBasket: Boolean
)
