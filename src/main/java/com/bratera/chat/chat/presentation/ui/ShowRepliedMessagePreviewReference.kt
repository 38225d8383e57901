/*
 * Exposes the fragment's replied-message preview as a callback that takes a Message.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.Message

private class ShowRepliedMessagePreviewReference(private val fragment: ChatFragment) :
    (Message) -> Unit {
    override fun invoke(replyMessage: Message) {
        fragment.showRepliedMessagePreview(replyMessage)
    }
}
