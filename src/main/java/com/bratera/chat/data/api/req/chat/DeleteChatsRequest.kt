/*
 * Carries the ids of several chats to delete in one request.
 */
package com.bratera.chat.data.api.req.chat

data class DeleteChatsRequest(
    val chatIds:List<Int>
)
