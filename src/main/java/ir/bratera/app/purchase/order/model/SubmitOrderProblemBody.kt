/*
 * Gson-mapped problem report for one order and vendor, with a free-text description and an integer
 * status code.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class SubmitOrderProblemBody(
        @SerializedName("order_id")
        val orderId: Int,
        @SerializedName("vendor_id")
        val vendorId: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("status")
        val status: Int
)
