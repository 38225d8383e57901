/*
 * Gson request body answering a refund suggestion; rejectReason is nullable, while amount, itemId
 * and isAccept are always set.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class DetermineRefundSuggestionRequestModel(
    @SerializedName("amount") val amount: Int,
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("reject_reason") val rejectReason: Int?,
    @SerializedName("is_accept") val isAccept: Boolean
)
