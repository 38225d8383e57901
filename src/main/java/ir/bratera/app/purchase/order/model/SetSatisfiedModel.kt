/*
 * Gson-mapped pair of vendor and order ids; both default to 0 when the Kotlin constructor omits
 * them.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class SetSatisfiedModel(@SerializedName("vendor_id")
                             val vendorId: Int = 0,
                             @SerializedName("order_id")
                             val orderId: Int = 0
)
