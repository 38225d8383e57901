/*
 * Asks for a chat's messages, filtered by size, offset and an optional date or message id.
 */
package com.bratera.chat.data.api.req.message

data class GetMessagesRequest(
    val chatId: Int,
    val filter: Filter,
) {

    data class Filter (
        val size: Int,
        val offset: Int,
        val date: String?,

        val messageId: Int?,
    )

}
