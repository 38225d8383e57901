/*
 * Gson reads a basket-removal reply from the JSON keys id, minimal_basket and items; each field
 * defaults to null, so a missing key stays null.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteFromBasketModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("minimal_basket")
    val minimalBasket: DeleteFromBasketMinimalBasket? = null,
    @SerializedName("items")
    val items: List<DeleteFromBasketItemsItem>? = null
) : Parcelable
