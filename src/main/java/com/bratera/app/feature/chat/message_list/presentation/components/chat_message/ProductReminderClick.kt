/*
 * Pairs a product-reminder callback with one chat message, so invoking it without arguments passes
 * that stored message to the callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ProductReminderClick(
    private val onProductReminderClicked: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : Function0<Unit> {
    override fun invoke() {
        onProductReminderClicked(uiModel)
    }

}
