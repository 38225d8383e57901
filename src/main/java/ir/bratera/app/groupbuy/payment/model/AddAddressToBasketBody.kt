/*
 * Request body that Gson sends as {"address_id": n} to attach a saved address to the basket.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class AddAddressToBasketBody(
    @SerializedName("address_id")
    val address_id: Int,
)
