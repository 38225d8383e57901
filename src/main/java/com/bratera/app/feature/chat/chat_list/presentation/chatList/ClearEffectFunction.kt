/*
 * Returns null each time it is invoked, giving a chat list effect of none.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect

private object ClearEffectFunction : () -> ChatListEffect? {
    override fun invoke(): ChatListEffect? {
        return null
    }
}
