/*
 * Handles a chat message UI model by doing nothing, and as an object every use shares one
 * instance.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessageUIModelNoOp : (ChatMessageUIModel) -> Unit {
    override fun invoke(it: ChatMessageUIModel) = Unit
}
