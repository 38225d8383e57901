package ir.bratera.app.credit.data.entity.response

import com.google.gson.annotations.SerializedName

/** Balance reply of CreditRetrofitService.getUserCredit. */
data class GetUserCreditResponse(
    @SerializedName("total") val total: Int?,
    @SerializedName("non_cash") val nonCash: Int?,
    @SerializedName("cash") val cash: Int?,
)
