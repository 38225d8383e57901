package com.bratera.chat.data.api.res.error

/**
 * Kind of an API error; Gson leaves it null for a kind that is not listed, and no caller reads it.
 */
enum class ApiErrorType
