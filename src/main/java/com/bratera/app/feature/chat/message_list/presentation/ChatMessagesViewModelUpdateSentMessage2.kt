/*
 * Key selector returning a UI message's tempId as a nullable Long, alongside the id selector.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessagesViewModelUpdateSentMessage2 : (ChatMessageUIModel) -> Long? {
    override fun invoke(it: ChatMessageUIModel): Long? {
        return it.tempId
    }
}
