/*
 * Holds minimum and maximum charge-credit amounts from JSON; both default to zero.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class ChargeCreditMinimumAndMaximumAmount(
    @SerializedName("minimum")
    val minimum: Int = 0,
    @SerializedName("maximum")
    val maximum: Int = 0
)
