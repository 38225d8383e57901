/*
 * Predicate matching message rows whose message carries the given temp id.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel

internal class SentMessageTempIdMatcher(
    private val tempId: Long
) : (ChatMessageRowModel) -> Boolean {
    override fun invoke(it: ChatMessageRowModel): Boolean {
        // Non-message rows or a null temp id give false through the final == true.
        return (it as? ChatMessageRowModel.MessageItem)
            ?.message
            ?.tempId
            ?.let { messageTempId -> messageTempId == tempId } == true
    }
}
