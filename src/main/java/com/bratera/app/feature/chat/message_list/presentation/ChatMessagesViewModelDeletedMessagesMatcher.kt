/*
 * A predicate that matches every message whose id appears in the given list of ids.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ChatMessagesViewModelDeletedMessagesMatcher(private val permanentMessageIds: List<Long>) : (ChatMessageUIModel) -> Boolean {
    override fun invoke(it: ChatMessageUIModel): Boolean {
        // An empty list matches nothing, and a null message id never matches.
        return it.id in permanentMessageIds
    }
}
