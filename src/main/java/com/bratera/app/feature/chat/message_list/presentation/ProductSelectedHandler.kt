/*
 * Handles a tapped product in a chat message. Products with variations open the fragment's
 * variation selection sheet, and all others are added to the basket directly through the view
 * model. The safe cast and let skip messages without Product content and products that are null.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ProductSelectedHandler(
    private val fragment: ChatMessagesFragment
) : (ChatMessageUIModel) -> Unit {

    override fun invoke(uiModel: ChatMessageUIModel) {
        (uiModel.messageContent as? ChatMessageUIModel.MessageContent.Product)?.chatMessageProduct?.let { product ->
            if (product.hasVariation) {
                fragment.navigateToVariationSelectionBottomSheet(product)
            } else {
                fragment.viewModel.addProductToBasket(uiModel)
            }
        }
    }

}
