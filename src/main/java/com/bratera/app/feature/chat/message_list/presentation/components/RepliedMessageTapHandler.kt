/*
 * A single shared callback that takes a tapped replied message and performs no action with it.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object RepliedMessageTapHandler : (ChatMessageUIModel.RepliedMessage) -> Unit {
    override fun invoke(message: ChatMessageUIModel.RepliedMessage) {
    }
}
