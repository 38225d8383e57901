/*
 * Holds one error entry: Gson maps the JSON code key to error_code, with the affected fields and a
 * fixed default message.
 */
package ir.bratera.app.common.base.error

import com.google.gson.annotations.SerializedName

data class ErrorResponseMessage(
    @SerializedName("code") val error_code: Int = 0,
    @SerializedName("fields") val fields: List<String> = emptyList(),
    @SerializedName("message") val message: String = "خطا در برقراری ارتباط"
)
