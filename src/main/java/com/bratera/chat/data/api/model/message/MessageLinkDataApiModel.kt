package com.bratera.chat.data.api.model.message

/**
 * Start and end index of a link span; nothing here checks their order.
 */
data class MessageLinkDataApiModel(
    val startIndex: Int,
    val endIndex: Int,
)
