/*
 * Gson-mapped body carrying an id, a card number and owner, and a sheba number and owner, each
 * defaulting when absent.
 */
package ir.bratera.app.credit.data.entity.request

import com.google.gson.annotations.SerializedName

/**
 * Properties sheba_number and sheba_owner serialize under the user_sheba_ keys.
 */
data class BankInfoBody (
    @SerializedName("id"               ) val id             : Int = 0,
    @SerializedName("credit_card_number") val credit_card_number : String = "",
    @SerializedName("credit_card_owner"   ) val credit_card_owner    : String = "",
    @SerializedName("user_sheba_number"       ) val sheba_number        : String = "",
    @SerializedName("user_sheba_owner"        ) val sheba_owner         : String = "",
)
