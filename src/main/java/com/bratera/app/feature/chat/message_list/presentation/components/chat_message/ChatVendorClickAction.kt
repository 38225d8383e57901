/*
 * On a vendor click, sends the vendor identifier from the bound content to the vendor callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatVendorClickAction(
    private val content: ChatMessageUIModel.MessageContent,
    private val onVendorClick: (String) -> Unit
) : () -> Unit {
    /**
     * Precondition: content must be the Vendor variant, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (content as ChatMessageUIModel.MessageContent.Vendor).chatMessageVendor?.identifier?.let {
            // Reached only when the vendor and its identifier are both non-null. Otherwise the
            // click is dropped.
            onVendorClick(
                it
            )
        }
    }
}
