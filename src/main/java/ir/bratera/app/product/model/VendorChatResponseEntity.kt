/*
 * Gson builds this vendor chat response from JSON; every field is nullable, so a missing key
 * leaves its field null.
 */
package ir.bratera.app.product.model

import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel.ResponseSummary
import com.google.gson.annotations.SerializedName

data class VendorChatResponseEntity(
    @SerializedName("a") val a: ResponseSummary?,
    @SerializedName("b") val b: List<String>?,
    @SerializedName("responseRate") val responseRate: ResponseRate?,
    @SerializedName("responseTime") val responseTime: ResponseTime?,
    @SerializedName("type") val type: String?,
)
