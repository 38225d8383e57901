/*
 * Click handler that asks the owner to switch the top bar into SEARCH state.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import kotlin.jvm.internal.Lambda

class ChatListTopBarSearchClick(private val onStateChanged: (ChatListTopBarState) -> Unit) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onStateChanged(ChatListTopBarState.SEARCH)
    }

}
