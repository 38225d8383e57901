/*
 * One error message with an optional title and optional text.
 */
package com.bratera.chat.data.api.res.error

data class ApiErrorMessage(
    val title: String?,
    val text: String?,
)
