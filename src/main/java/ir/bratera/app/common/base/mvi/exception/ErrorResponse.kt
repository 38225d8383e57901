/*
 * Error body read via Gson from the http_status and messages keys, with Kotlin defaults 0 and
 * empty list.
 */
package ir.bratera.app.common.base.mvi.exception

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("http_status")
    val statusCode: Int = 0,
    @SerializedName("messages")
    val messages: List<ErrorResponseMessage> = emptyList()
)
