/*
 * Binds one chat to a long-click callback, giving a no-argument lambda that passes that chat on
 * when invoked.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class ChatListItemLongClickLambda(
    private val onItemLongClicked: (ChatListItemModel) -> Unit,
    private val chat: ChatListItemModel
) : () -> Unit {
    override fun invoke() {
        onItemLongClicked(chat)
    }
}
