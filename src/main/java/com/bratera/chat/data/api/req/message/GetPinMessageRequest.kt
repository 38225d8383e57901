/*
 * Names the chat whose pinned message is being asked for.
 */
package com.bratera.chat.data.api.req.message

data class GetPinMessageRequest(
                                val chatId:Int
)
