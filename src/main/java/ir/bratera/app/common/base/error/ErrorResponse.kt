/*
 * Gson parses the error body into this, mapping http_status to statusCode and messages to the
 * message list.
 */
package ir.bratera.app.common.base.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("http_status") val statusCode: Int = 0,
    @SerializedName("messages") val messages: List<ErrorResponseMessage> = emptyList()
)
