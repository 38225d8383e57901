/*
 * Builds a side effect that opens the add-to-cart success bottom sheet for a product message, but
 * only when that message carries product data.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ChatMessagesViewModelAddToCartSuccessEffect(private val chatMessageProduct: ChatMessageUIModel.MessageContent.Product) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        // A null product gives a null result, so no effect is emitted in that case.
        return chatMessageProduct.chatMessageProduct?.let {
            ChatMessagesSideEffect.NavigateToSuccessAddToCartBottomSheet(it)
        }
    }
}
