/*
 * No-op () -> Unit singleton for places that require a callback but should do nothing.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

object ChatListScreenEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
