/*
 * Carries the ids of several messages to delete in one request.
 */
package com.bratera.chat.data.api.req.message

data class DeleteMessagesRequest(
    val messageIds:List<Int>
)
