/*
 * A selector that returns a message's id, which may be null, wherever a (ChatMessageUIModel) ->
 * Long? function is expected.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessagesViewModelIdSelector : (ChatMessageUIModel) -> Long? {
    override fun invoke(it: ChatMessageUIModel): Long? = it.id
}
