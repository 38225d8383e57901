/*
 * Key selector returning a UI message's id as a nullable Long, so it may be null.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessagesViewModelUpdateSentMessage1 : (ChatMessageUIModel) -> Long? {
    override fun invoke(it: ChatMessageUIModel): Long? {
        return it.id
    }
}
