/*
 * Names the chat whose last messages are being asked for.
 */
package com.bratera.chat.data.api.req.message

data class GetLastMessagesRequest(
    val chatId:Int
)
