/*
 * Serializes to JSON as is_set_credit, a required non-null boolean.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class SetCreditToBasketBody(
    @SerializedName("is_set_credit")
    val isSetCredit: Boolean
)
