/*
 * Maps a server error body with Gson, reading the error list under either key, and joins its
 * messages into one text.
 */
package com.bratera.app.common.model

import com.google.gson.annotations.SerializedName

data class ServerErrorResponseModel(
    @SerializedName("http_status") val statusCode: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName(value = "errors", alternate = ["messages"]) val errors: List<Error>? = null
) {

    fun appendAllMessages(): String {
        return buildString {
            errors?.forEachIndexed { index, error ->
                append(error.message)
                // No trailing newline: two errors give "a\nb", while null or empty errors give an
                // empty string.
                if (index != errors.lastIndex)
                    append("\n")
            }
        }
    }

    data class Error(
        @SerializedName("code") val errorCode: Int = 0,
        @SerializedName("message") val message: String = "خطا",
        @SerializedName("fields") val fields: List<String> = emptyList()
    )
}
