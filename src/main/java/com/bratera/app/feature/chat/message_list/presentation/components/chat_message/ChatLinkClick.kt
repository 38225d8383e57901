/*
 * Wraps a url callback and forwards each url to it unchanged.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

class ChatLinkClick(
    private val onLinkClick: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        onLinkClick(url)
    }
}
