/*
 * Response to attaching an address to the basket. Gson reads only its "id" field.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class AddAddressToBasketModel(
    @SerializedName("id")
    val id: Int
)
