/*
 * Pairs a retry callback with one chat message, so invoking it without arguments passes that
 * stored message to the callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class MessageRetry(
    private val onMessageRetry: (ChatMessageUIModel) -> Unit, private val uiModel: ChatMessageUIModel
) : Function0<Unit> {

    override fun invoke() {
        onMessageRetry(uiModel)
    }

}
