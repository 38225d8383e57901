/*
 * Gson-mapped shape for a refund decision on one item, with each property stored under its
 * annotated JSON key.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class DetermineRefundSuggestionModel(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("item_id")
        val itemId: Int,
        @SerializedName("reject_reason")
        val rejectReason: Int?,
        @SerializedName("is_accept")
        val isAccept: Boolean
)
