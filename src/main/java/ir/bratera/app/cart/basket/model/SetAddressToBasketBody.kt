/*
 * Serializes to a JSON object holding one address_id integer.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class SetAddressToBasketBody(
    @SerializedName("address_id")
    val addressId: Int
)
