package ir.bratera.app.credit.data.entity.response

import com.google.gson.annotations.SerializedName

/** One row of CreditRetrofitService.getCreditHistory. */
data class GetCreditHistoryResponseItem(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("remain_amount") val remainAmount: Int?,
    @SerializedName("is_blocked") val isBlocked: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("invoice_id") val invoiceId: Int?,
    @SerializedName("time") val time: String?,
    @SerializedName("expired_at") val expiredAt: String?,
    @SerializedName("is_expired") val isExpired: Boolean?,
    @SerializedName("is_cash") val isCash: Boolean?,
    @SerializedName("type") val type: String?,
)
