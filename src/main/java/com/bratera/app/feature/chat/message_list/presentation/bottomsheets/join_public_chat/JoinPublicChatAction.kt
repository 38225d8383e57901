/*
 * User intents for the join-public-chat sheet: join the chat given by its hash id, or dismiss.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat

sealed class JoinPublicChatAction {
    data class JoinPublicChat(val publicChatHashId: String) : JoinPublicChatAction()
    data object DismissBottomSheet : JoinPublicChatAction()
}
