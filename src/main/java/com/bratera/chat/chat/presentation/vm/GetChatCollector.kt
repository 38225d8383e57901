/*
 * Drives the chat screen from the states of a load-chat request. Loading shows the top-messages
 * loading state. An error or a response error ends in FailedToLoadChat, and errors are also
 * reported under the load-chat error text. On success the chat is stored on the view model and its
 * dependents are set up in a fixed order: the postponed callback, the user for private or channel
 * chats, the chat LiveData, the unseen-count reset, and then the first message load chosen by the
 * data-flow strategy.
 */
package com.bratera.chat.chat.presentation.vm

import android.util.Log

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.app.feature.chat.message_list.data.MessageListOrder
import com.bratera.chat.chat.domain.model.ChatDataFlowStrategy
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.presentation.state.ChatViewState
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatType

import kotlinx.coroutines.flow.FlowCollector

internal class GetChatCollector(private val viewModel: ChatViewModel) : FlowCollector<DataState<Chat?>> {

    override suspend fun emit(state: DataState<Chat?>) {
        Log.d("BYMSG", "viewmodel : getChat() : DataState = $state")
        when (state) {
            is DataState.Error -> {
                viewModel.newHandleFailure(state.exception, R.string.err_failed_to_load_chat)
                viewModel.updateViewState(ChatViewState.FailedToLoadChat)
            }
            is DataState.Loading -> viewModel.updateViewState(ChatViewState.LoadingTopMessages)
            is DataState.Success -> {
                // The chat is stored first because each later step reads it back from the view
                // model rather than from state.data.
                viewModel.chat = state.data

                // When the postponed callback is set, it receives the loaded chat's id.
                viewModel.postPone?.invoke(viewModel.chat!!.id)

                when {
                    viewModel.chat is Chat.Private -> viewModel.setupPrivateChat(viewModel.chat as Chat.Private)
                    // For a channel, the chat's user becomes the view model's user and is passed
                    // to the message repository. Other chat types are set up by setupPrivateChat
                    // or skipped.
                    viewModel.chat is Chat.Channel -> {
                        viewModel.user = (viewModel.chat as Chat.Channel).user
                        viewModel.messageRepository.setCurrentChatUser(viewModel.user!!)
                    }
                }

                viewModel.chatLiveData.postValue(viewModel.chat)
                viewModel.clearUnseenMessageCount()
                Log.d(
                    "BYMSG", "getChat() : chatId = ${viewModel.initialData.chatId}, messageID = ${viewModel.initialData.messageId}, dataFlowStrategy = ${viewModel.dataFlowStrategy}"
                )
                when (viewModel.dataFlowStrategy) {
                    ChatDataFlowStrategy.WithDataBase -> {
                        // The database path obtains the data source before updating the list with
                        // false.
                        viewModel.getMessagesDataSource()
                        viewModel.updateMessageList(false)
                    }
                    ChatDataFlowStrategy.WithoutDB -> {
                        // Without a database, the first page is requested directly: 30 messages at
                        // or before the initial message, newest first. Missing chat or message ids
                        // become 0, and the blocked and approvals flags default to false unless
                        // the chat is private with a user.
                        viewModel.getMessageList(
                            chatId = viewModel.initialData.chatId ?: 0L,
                            messageID = viewModel.initialData.messageId ?: 0L,
                            chatType = ChatType.PRIVATE,
                            currentUserIsBlocked = viewModel.chat.let { if (it is Chat.Private) it.user?.isBlockedByCurrentUser ?: false else false },
                            showApprovals = viewModel.chat.let { if (it is Chat.Private) it.user?.showApprovals ?: false else false },
                            direction = Direction.BEFOREEQUAL,
                            size = 30,
                            sort = MessageListOrder.DESC,
                            firstCall = true,
                            false
                        )
                    }
                }
            }
            is DataState.ResponseError -> {
                viewModel.updateViewState(ChatViewState.FailedToLoadChat)
            }
        }
    }
}
