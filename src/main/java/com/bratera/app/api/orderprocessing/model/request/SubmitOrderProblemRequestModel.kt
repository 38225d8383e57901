/*
 * Gson request body carrying order and vendor ids, a description string and an integer status,
 * serialized under snake_case JSON keys.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SubmitOrderProblemRequestModel(
    @SerializedName("order_id")
    val orderId: Int,

    @SerializedName("vendor_id")
    val vendorId: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("status")
    val status: Int
)
