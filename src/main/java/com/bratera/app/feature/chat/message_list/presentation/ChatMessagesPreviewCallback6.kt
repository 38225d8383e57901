/*
 * A no-op handler for a product model that changes nothing when called.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel

private object ChatMessagesPreviewCallback6 : (ChatMessageProductModel) -> Unit {
    override fun invoke(product: ChatMessageProductModel) {
    }
}
