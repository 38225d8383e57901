/*
 * Holds attachment ids and URLs as two separate lists, each of any length.
 */
package com.bratera.chat.chat.data.model.request

data class ListOfFileAttachment(
    val id: List<Long>,
    val url: List<String>
)
