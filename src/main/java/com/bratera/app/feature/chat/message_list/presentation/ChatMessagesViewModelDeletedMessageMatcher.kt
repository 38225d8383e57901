/*
 * A predicate that matches the single message whose id equals the deleted id, so that message can
 * be found or removed from a list.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ChatMessagesViewModelDeletedMessageMatcher(private val deletedMessageId: Long) : (ChatMessageUIModel) -> Boolean {
    override fun invoke(it: ChatMessageUIModel): Boolean {
        return it.id == deletedMessageId
    }
}
