package bw

import com.google.gson.annotations.SerializedName

/**
 * Answer to joining or making a group buy group (JSON keys guessed, as in GroupBuyResponse).
 */
data class GroupBuyActionResponse(
    @SerializedName("data") val data: Data? = null,
) {
    data class Data(
        @SerializedName("success") val success: Boolean? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("credit_required") val creditRequired: Boolean? = null,
    ) {
        /** The user's credit is short for this group buy: the credit dialog comes first. */
        fun isCreditRequired() = creditRequired == true
    }
}
