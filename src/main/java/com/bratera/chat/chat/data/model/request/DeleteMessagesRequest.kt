/*
 * Request body holding the ids of the messages to delete, as Long values.
 */
package com.bratera.chat.chat.data.model.request

data class DeleteMessagesRequest(
    val messageIds: List<Long>
)
