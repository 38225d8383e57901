/*
 * Pairs the id of one attachment file with its URL.
 */
package com.bratera.chat.data.api.req.message

data class FileOfAttachment(
    val id: Int,
    val url: String
)
