package com.bratera.chat.data.api.model

/**
 * A file on the chat server: its id and where to load it.
 */
data class FileApiModel(
    val id: Int,
    val url: String
)
