/*
 * Sheet state: a loading flag plus the chat's title and hash id, both null by default.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat

data class JoinPublicChatUiState(
    val isLoading: Boolean = false,
    val title: String? = null,
    val hashId: String? = null,
)
