/*
 * Holds the decoded reply of the user orders list: Gson maps each snake_case JSON key to a
 * nullable property, and a key missing from the reply leaves its property null.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class UserInProgressOrderModel(
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("orders")
    val orders: List<OrderModel>? = null,
) {
    data class OrderModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("hash_id")
        val hashId: String? = null,
        @SerializedName("amount")
        val amount: Int? = null,
        @SerializedName("credit_amount")
        val creditAmount: Int? = null,
        @SerializedName("paid_at")
        val paidAt: String? = null,
    )
}
