/*
 * Gson model with a single nullable field read from the message key.
 */
package ir.bratera.app.credit.data.entity.request

import com.google.gson.annotations.SerializedName

data class ResponseSendOtp(
    @SerializedName("message") val message: String?
)
