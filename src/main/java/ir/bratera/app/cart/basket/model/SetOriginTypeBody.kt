/*
 * Request body whose originType Gson writes under the JSON key delivery_method.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class SetOriginTypeBody(
    @SerializedName("delivery_method")
    val originType: String
)
