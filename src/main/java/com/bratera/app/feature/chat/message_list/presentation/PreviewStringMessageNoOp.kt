/*
 * A callback taking a string and a message model that ignores both and does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object PreviewStringMessageNoOp : (String, ChatMessageUIModel) -> Unit {
    override fun invoke(text: String, model: ChatMessageUIModel) = Unit
}
