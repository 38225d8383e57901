/*
 * A callback taking a message model and an index that ignores both and does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object PreviewMessageIndexNoOp : (ChatMessageUIModel, Int) -> Unit {
    override fun invoke(model: ChatMessageUIModel, index: Int) = Unit
}
