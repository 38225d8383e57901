/*
 * Top-level error body wrapping a single non-null ApiError from its "error" field.
 */
package com.bratera.chat.data.api.res.error

data class ApiErrorResponse(
    val error: ApiError,
)
