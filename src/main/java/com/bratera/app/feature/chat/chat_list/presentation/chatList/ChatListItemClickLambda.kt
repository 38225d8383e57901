/*
 * Binds one chat to a click callback, giving a no-argument lambda that passes that chat on when
 * invoked.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class ChatListItemClickLambda(
    private val onItemClicked: (ChatListItemModel) -> Unit,
    private val chat: ChatListItemModel
) : () -> Unit {
    override fun invoke() {
        onItemClicked(chat)
    }
}
