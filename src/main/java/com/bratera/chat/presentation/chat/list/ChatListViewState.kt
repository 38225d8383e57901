/*
 * States the chat list screen can report while loading, updating and deleting chats; only a failed
 * list fetch carries its HttpError.
 */
package com.bratera.chat.presentation.chat.list

import com.bratera.chat.data.api.model.HttpError
import com.bratera.chat.presentation.common.ViewState

sealed class ChatListViewState : ViewState {
    class UpdatingChats : ChatListViewState()
    class ChatsLoaded : ChatListViewState()
    class FailedToUpdateChats : ChatListViewState()
    class ChatsDeleted : ChatListViewState()
    class FailedToDeleteChats : ChatListViewState()
    data class FailedToFetchChatList(val error: HttpError) : ChatListViewState()
}
