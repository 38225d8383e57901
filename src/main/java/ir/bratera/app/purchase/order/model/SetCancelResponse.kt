/*
 * Gson-mapped reply whose single field is a boolean result.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class SetCancelResponse(
    @SerializedName("result")
    val result: Boolean
)
