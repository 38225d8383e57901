/*
 * Adapts a Boolean change callback so it reports the bound message rather than the new checked
 * state.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatCheckboxChangeHandler(
    private val onMessageClicked: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : (Boolean) -> Unit {
    /**
     * The Boolean is ignored, so checking and unchecking produce the same call.
     */
    override fun invoke(unused: Boolean) {
        onMessageClicked(uiModel)
    }
}
