/*
 * Mutable Gson body pairing an OTP code with card and sheba numbers.
 */
package ir.bratera.app.credit.data.entity.request

import com.google.gson.annotations.SerializedName

/**
 * otp_code starts at 0; both numbers start as null.
 */
data class NewBankInfoBody (
    @SerializedName("otp_code") var otp_code:Int? = 0,
    @SerializedName("card_number") var card_number : String? = null,
    @SerializedName("sheba_number") var sheba_number : String? = null,
    )
