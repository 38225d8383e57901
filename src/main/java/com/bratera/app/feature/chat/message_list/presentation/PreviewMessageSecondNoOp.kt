/*
 * Has the same signature and empty behaviour as PreviewMessageNoOp, but is a separate object.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object PreviewMessageSecondNoOp : (ChatMessageUIModel) -> Unit {
    override fun invoke(model: ChatMessageUIModel) = Unit
}
