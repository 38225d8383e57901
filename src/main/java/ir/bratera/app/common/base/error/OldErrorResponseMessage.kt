/*
 * Mirrors ErrorResponseMessage, but Gson reads the numeric code from the error_code key instead of
 * code.
 */
package ir.bratera.app.common.base.error

import com.google.gson.annotations.SerializedName

data class OldErrorResponseMessage(
    @SerializedName("error_code") val error_code: Int = 0,
    @SerializedName("fields") val fields: List<String> = emptyList(),
    @SerializedName("message") val message: String = "خطا در برقراری ارتباط"
)
