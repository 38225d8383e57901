package com.bratera.chat.data.api.model

/**
 * Error body of a failed chat request, parsed with Gson: {"error": {"type", "messages": [...]}}.
 */
data class HttpError(
    val error: Error,
)

data class Error(
    val type: String?,
    val messages: List<Messages>,
)

/**
 * A message built in the app gives only [content]; its [text] is the same string.
 */
data class Messages(
    val content: String? = null,
    val title: String? = null,
    val text: String? = content,
)
