/*
 * Returns "Chat" for any index, so all rows share one content type.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

internal object ChatListItemContentType : (Int) -> Any? {
    override fun invoke(index: Int) = "Chat"
}
