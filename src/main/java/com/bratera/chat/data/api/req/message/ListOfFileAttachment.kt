/*
 * Holds the ids and URLs of attachment files as two separate lists.
 */
package com.bratera.chat.data.api.req.message

data class ListOfFileAttachment(
    val id: List<Int>,
    val url: List<String>
)
