/*
 * Gson model wrapping one integer read from the "number" key.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class TpNotBoughtModel(
    @SerializedName("number")
    val number: Int
)
