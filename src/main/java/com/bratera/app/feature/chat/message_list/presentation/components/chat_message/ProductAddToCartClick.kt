/*
 * Fits an add-to-cart callback that takes a chat message into a function type that takes a
 * product.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ProductAddToCartClick(
    private val onProductAddToCardClicked: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : (ChatMessageProductModel) -> Unit {
    override fun invoke(product: ChatMessageProductModel) {
        // The callback gets the chat message stored at construction, not the product passed in.
        onProductAddToCardClicked(uiModel)
    }

}
