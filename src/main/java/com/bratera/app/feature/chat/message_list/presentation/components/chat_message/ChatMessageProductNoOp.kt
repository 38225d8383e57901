/*
 * Provides one shared product callback whose invoke ignores the product model and returns Unit.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel

internal object ChatMessageProductNoOp : (ChatMessageProductModel) -> Unit {
    override fun invoke(it: ChatMessageProductModel) = Unit
}
