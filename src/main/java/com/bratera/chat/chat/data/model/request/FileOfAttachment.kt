/*
 * Pairs one attachment's numeric id with its URL string as a value object.
 */
package com.bratera.chat.chat.data.model.request

data class FileOfAttachment(
    val id: Long,
    val url: String
)
