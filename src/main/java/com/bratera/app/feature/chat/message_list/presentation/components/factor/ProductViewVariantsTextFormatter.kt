/*
 * Turns one order item variation into a single label line for the factor message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.factor

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel

// Formats a variation as "title: value".
internal object ProductViewVariantsTextFormatter : (ChatMessageFactorModel.OrderItem.Variation) -> CharSequence {
    /**
     * For title Color and value Red this yields Color: Red.
     */
    override fun invoke(variation: ChatMessageFactorModel.OrderItem.Variation) =
        "${variation.title}: ${variation.value}"
}
