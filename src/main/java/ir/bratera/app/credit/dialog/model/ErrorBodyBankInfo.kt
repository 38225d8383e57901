/*
 * Gson model for a bank-information error body: integer error_code and message.
 */
package ir.bratera.app.credit.dialog.model

import com.google.gson.annotations.SerializedName

data class ErrorBodyBankInfo(
    @SerializedName("error_code")
    val code : Int ,
    @SerializedName("message")
    val message : String
)
