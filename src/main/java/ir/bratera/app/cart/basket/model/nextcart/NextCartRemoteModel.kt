/*
 * Wraps a boolean result and the second_basket object, which Gson parses into SecondBasket.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class NextCartRemoteModel(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("second_basket")
    val secondBasket: SecondBasket
)
