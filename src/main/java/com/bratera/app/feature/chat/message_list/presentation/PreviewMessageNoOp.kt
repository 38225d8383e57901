/*
 * A single shared callback taking a message model that ignores it and does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object PreviewMessageNoOp : (ChatMessageUIModel) -> Unit {
    override fun invoke(model: ChatMessageUIModel) = Unit
}
