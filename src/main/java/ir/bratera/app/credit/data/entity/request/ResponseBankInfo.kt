/*
 * Gson model for sheba and card owner and number, each nullable with an empty default.
 */
package ir.bratera.app.credit.data.entity.request

import com.google.gson.annotations.SerializedName

/**
 * Keys match the ones BankInfoBody writes.
 */
data class ResponseBankInfo (

    @SerializedName("user_sheba_owner"        ) val user_sheba_owner         : String? = "",
    @SerializedName("user_sheba_number"       ) val user_sheba_number        : String? = "",
    @SerializedName("credit_card_owner"   ) val credit_card_owner    : String? = "",
    @SerializedName("credit_card_number") val credit_card_number : String? = "",
)
