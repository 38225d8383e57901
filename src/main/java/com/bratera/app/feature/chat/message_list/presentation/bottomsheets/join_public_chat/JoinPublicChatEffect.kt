/*
 * One-off outcomes of the join flow for the UI to handle: navigate back, show an error message, or
 * report success.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat

sealed interface JoinPublicChatEffect {
    data object NavigateBackToChatList : JoinPublicChatEffect
    data class ShowErrorSnackBar(val message: String) : JoinPublicChatEffect
    data object JoinSuccess : JoinPublicChatEffect
}
