/*
 * Handles the back-arrow click by reporting the NORMAL top bar state.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

internal fun ChatListTopBarBackArrowClickHandler(
    onStateChanged: (ChatListTopBarState) -> Unit
) = onStateChanged(ChatListTopBarState.NORMAL)
