/*
 * Gson request body with vendor and order ids, and both default to 0 when not passed to the
 * constructor.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SetSatisfiedRequestModel(
    @SerializedName("vendor_id")
    val vendorId: Int = 0,

    @SerializedName("order_id")
    val orderId: Int = 0
)
