/*
 * A selector that returns a message's temporary id, which may be null, as a (ChatMessageUIModel)
 * -> Long? function.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessagesViewModelTempIdSelector : (ChatMessageUIModel) -> Long? {
    override fun invoke(it: ChatMessageUIModel): Long? = it.tempId
}
