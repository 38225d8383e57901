/*
 * Holds the same two nullable flags, but mapped to the snake_case keys abandoned_cart and
 * order_process.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist.model

import com.google.gson.annotations.SerializedName

data class AbandonedCartBody(
    @SerializedName("abandoned_cart")
    val abandonedCart: Boolean?,
    @SerializedName("order_process")
    val orderProcess: Boolean?
)
