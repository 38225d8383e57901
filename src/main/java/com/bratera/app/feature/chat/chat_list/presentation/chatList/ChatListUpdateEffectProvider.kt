/*
 * A shared singleton function with no inputs that returns the UpdateChatList effect on every call.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect

object ChatListUpdateEffectProvider : () -> ChatListEffect
{
    override fun invoke(): ChatListEffect = ChatListEffect.UpdateChatList
}
