/*
 * Reacts to socket results for the open chat, either updating reconnect bookkeeping on the view
 * model or turning published payloads into actions, side effects or database removals. A retry
 * counter is raised by Connecting and by the disconnect, subscribing and unsubscribed results;
 * Connected reads it and, once the remote-config debounce window has passed, resets it, stamps the
 * fetch time and calls doWhenSocketWasOff. Published JSON is parsed by the view model's use case
 * and dispatched by type, with NewMessage and MessageSeen launched on the given scope and the rest
 * handled inline.
 */
package com.bratera.app.feature.chat.message_list.presentation

import android.util.Log
import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Reads and mutates state on the view model; the scope runs the launched branches so emit returns
 * without waiting on them.
 */
internal class WebSocketResultCollector(
    private val viewModel: ChatMessagesViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<CentrifugoResult> {
    override suspend fun emit(result: CentrifugoResult) {
        Log.d("CHMSG", "listenToWebsocket: result = $result")
        when (result) {
            is CentrifugoResult.Idle -> return
            // Counting Connecting as a retry lets the following Connected know the socket had been
            // down.
            CentrifugoResult.Connecting -> viewModel.increaseSocketRetryConnectingCount()
            is CentrifugoResult.Connected -> {
                // After a reconnect, refetch missed messages at most once per debounce window
                if (viewModel.socketRetryConnectingCount > 0) {
                    val currentTime = System.currentTimeMillis()
                    val timeSinceLastFetch = currentTime - viewModel.lastSocketReconnectFetchTime
                    // Example with a 3000 ms window: a Connected 1200 ms after the last fetch is
                    // skipped and the counter stays raised, so a later Connected past the window
                    // still fetches.
                    if (timeSinceLastFetch >= viewModel.remoteConfig.messagesPage.socketReconnectDebounceMs) {
                        // Counter reset and time stamp happen before the fetch so the next
                        // Connected is measured from this one.
                        viewModel.resetSocketRetryConnectingCount()
                        viewModel.lastSocketReconnectFetchTime = currentTime
                        viewModel.doWhenSocketWasOff()
                        Log.d("CHMSG", "Socket reconnected - fetching missed messages")
                    } else {
                        Log.d("CHMSG", "Socket reconnect fetch debounced - ${timeSinceLastFetch}ms since last fetch")
                    }
                }
            }

            is CentrifugoResult.ServerSideSubscribed -> Unit
            is CentrifugoResult.Published -> {
                // The parser may return null, in which case the let below skips all dispatch.
                val websocketModel = viewModel.parseWebsocketMessageUseCase(
                    result.data.jsonString,
                )
                Log.d("CHMSG", "Socket Published response - $websocketModel")
                websocketModel?.let { model ->
                    when (model.type) {
                        WebsocketModel.Type.NewMessage -> {
                            scope.launch {
                                // The cast assumes the payload type matches; a mismatch throws
                                // inside the launched coroutine, not in emit.
                                val chatInfo = model.data as WebsocketModel.Data.NewChat
                                viewModel.checkNewMessageUpdateFromWebSocket(chatInfo)
                            }
                        }

                        WebsocketModel.Type.MessageSeen -> {
                            scope.launch {
                                // Chat types configured not to mark sent messages as seen ignore
                                // these events entirely.
                                if (!viewModel.chatTypeConfig.shouldMarkSentMessagesAsSeen) return@launch
                                (model.data as WebsocketModel.Data.MessageSeen).let {
                                    // Example: ids [5, null, 9] filter to [5, 9] and mark sent
                                    // messages up to 9; a null list or all-null ids sends nothing.
                                    it.messageIds?.let { messageIds ->
                                        messageIds.filterNotNull().maxOrNull()?.let { maxMessageId ->
                                            viewModel.sendAction(
                                                ChatMessagesAction.MarkAllSentMessagesAsSeen(
                                                    beforeMessageId = maxMessageId,
                                                ),
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        WebsocketModel.Type.Warning -> {
                            // Handled inline in emit, unlike the launched branches above.
                            val warningData = model.data as WebsocketModel.Data.Warning
                            viewModel.sendAction(ChatMessagesAction.ShowWarning(warningData))
                        }

                        WebsocketModel.Type.DeleteChat -> {
                            val deleteChatData = model.data as WebsocketModel.Data.DeleteChat
                            // A null chatIds list yields null, and only an explicit true navigates
                            // away.
                            val isCurrentChatDeleted = deleteChatData.chatIds?.contains(viewModel.chatDetails?.chatId)
                            if (isCurrentChatDeleted == true) {
                                viewModel.setSideEffect { ChatMessagesSideEffect.NavigateBack }
                            }
                        }
                        WebsocketModel.Type.DeleteMessage -> {
                            (model.data as WebsocketModel.Data.DeleteMessage).let { deleteMessageData ->
                                if (deleteMessageData.chat?.conversationId == viewModel.chatDetails?.chatId) {
                                    val messageIds = deleteMessageData.messageIds
                                    // A null or empty id list leaves the database untouched.
                                    if (!messageIds.isNullOrEmpty()) {
                                        viewModel.removeDeletedMessagesFromDb(messageIds)
                                    }
                                }
                            }
                        }
                        WebsocketModel.Type.EditMessage -> {
                            (model.data as WebsocketModel.Data.EditMessage).let { editMessageData ->
                                if (editMessageData.chat?.conversationId == viewModel.chatDetails?.chatId &&
                                    editMessageData.messageId != null
                                ) {
                                    viewModel.sendAction(ChatMessagesAction.UpdateEditedMessage(editMessageData))
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }

            is CentrifugoResult.Disconnected.ConnectionError,
            is CentrifugoResult.Disconnected.GetTokenError,
            is CentrifugoResult.Disconnected.MaxRetryReached,
            is CentrifugoResult.ServerSideSubscribing,
            is CentrifugoResult.Unsubscribed,
                -> {
                // Each of these interruptions counts as a retry, so the next Connected may trigger
                // a missed-message fetch.
                viewModel.increaseSocketRetryConnectingCount()
            }

            is CentrifugoResult.Disconnected.NoInternet -> {
                // Losing the network is counted the same way as the other disconnects.
                viewModel.increaseSocketRetryConnectingCount()
            }

            else -> Unit
        }
    }
}
