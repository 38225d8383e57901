/*
 * Contract for the join-public-chat sheet: observe state and one-off effects, open the sheet with
 * a chat's hash id and name, then handle dismiss or join.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface JoinPublicChatViewModelSlice {
    val joinPublicChatState: StateFlow<JoinPublicChatUiState>
    val joinPublicChatEffect: Flow<JoinPublicChatEffect>
    fun open(hashId: String, name: String)
    fun onDismiss()
    fun onJoinClick()
    fun closeCoroutine()
}
