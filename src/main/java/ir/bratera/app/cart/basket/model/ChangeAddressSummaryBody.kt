/*
 * Request body that Gson serializes with the city id sent as a string rather than a number.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class ChangeAddressSummaryBody(
    @SerializedName("city_id")
    val cityId: String,
    @SerializedName("name")
    val name: String
)
