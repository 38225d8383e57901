/*
 * Same fields and JSON keys as CheapMethod; each field stays null when its key is absent.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class FastMethod(
    @SerializedName("cost")
    var cost: Int? = null,
    @SerializedName("max_delivery_days")
    var maxDeliveryDays: Int? = null,
    @SerializedName("method")
    var method: String? = null
)
