/*
 * Error payload that pairs an error type with its list of messages.
 */
package com.bratera.chat.data.api.res.error

data class ApiError(
    val type: ApiErrorType,
    val messages: List<ApiErrorMessage>,
)
