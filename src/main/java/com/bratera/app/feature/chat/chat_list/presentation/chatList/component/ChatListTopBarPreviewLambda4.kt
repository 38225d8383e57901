/*
 * A no-op callback for top-bar state changes that ignores the received ChatListTopBarState.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import kotlin.jvm.internal.Lambda

object ChatListTopBarPreviewLambda4 :
    Lambda<Unit>(1), (ChatListTopBarState) -> Unit {
    override fun invoke(it: ChatListTopBarState) {
    }

}
