/*
 * Merges a fetched page of messages into the view model's shared messageList and publishes the
 * merged list as a new view state. One collector is built per request with its direction, page
 * size and flags. Each emission first clears the view model's in-progress flag, then either
 * reports the failure or merges the page. An empty list takes the page as is; otherwise older
 * pages are put in front and newer pages at the end, and a page shorter than the limit marks that
 * end of the history as fully fetched. After the state is published, diagnostic logs describe the
 * page and the whole list.
 */
package com.bratera.chat.chat.presentation.vm

import android.util.Log

import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.state.ChatViewState

import kotlinx.coroutines.flow.FlowCollector

/**
 * shouldReverseReceivedMessageList reverses the page before it is merged and logged; limit is
 * compared with the page length to decide whether the end of the history was reached.
 */
internal class MessageListCollector(
    private val viewModel: ChatViewModel,
    private val shouldReverseReceivedMessageList: Boolean,
    private val direction: Direction,
    private val limit: Int,
    private val shouldScrollToBottomOfScreen: Boolean
) : FlowCollector<DomainData<List<Message>>> {

    override suspend fun emit(value: DomainData<List<Message>>) {
        when (value) {
            is DomainData.Failure -> {
                // Reset first in both branches, so the view model no longer counts this request as
                // running, whichever way it ended.
                viewModel.getMessagesRequestInProgress = false
                viewModel.updateViewState(
                    ChatViewState.FetchMessageListByIDFailed(
                        value.error
                    )
                )
            }
            is DomainData.Success -> {
                viewModel.getMessagesRequestInProgress = false
                // A var because the page may be replaced by a reversed copy; reversed() builds a
                // new list and leaves value.data untouched.
                var receivedMessageList = value.data
                if (shouldReverseReceivedMessageList)
                    receivedMessageList = receivedMessageList.reversed()

                // When nothing is loaded yet, the page becomes the whole list and direction is
                // ignored, so neither end-of-history flag changes on the first load.
                if (viewModel.messageList.isEmpty()) {
                    viewModel.messageList.addAll(receivedMessageList)
                } else {
                    // Direction decides where the page goes; any other value leaves messageList as
                    // it was, though a success state is still published below.
                    when (direction) {
                        Direction.BEFORE -> {
                            // A short page means no older messages remain: with limit 20, a page
                            // of 12 sets the flag, and a page of 20 sets it to false.
                            viewModel.didAllOldestMessagesFetched =
                                receivedMessageList.size < limit

                            // Puts the page in front by copying the current list, clearing it,
                            // then adding the page followed by the copy; the copy must be taken
                            // before clear() or the loaded messages would be lost.
                            val temp = viewModel.messageList.toList()
                            viewModel.messageList.clear()
                            viewModel.messageList.addAll(receivedMessageList)
                            viewModel.messageList.addAll(temp)
                        }
                        Direction.BEFOREEQUAL -> {
                            viewModel.didAllOldestMessagesFetched =
                                receivedMessageList.size < limit

                            // Drops the current first message before the page goes in front;
                            // messageList is non-empty in this branch, so removeFirst() cannot
                            // throw NoSuchElementException.
                            viewModel.messageList.removeFirst()

                            val temp = viewModel.messageList.toList()
                            viewModel.messageList.clear()
                            viewModel.messageList.addAll(receivedMessageList)
                            viewModel.messageList.addAll(temp)
                        }
                        Direction.AFTER -> {
                            // Same check at the newer end: with limit 20, a page of 5 marks all
                            // new messages as fetched.
                            viewModel.didAllNewMessagesFetched =
                                receivedMessageList.size < limit
                            viewModel.messageList.addAll(receivedMessageList)
                        }
                        Direction.AFTEREQUAL -> {
                            viewModel.didAllNewMessagesFetched =
                                receivedMessageList.size < limit

                            // Mirrors BEFOREEQUAL at the newer end: the current last message is
                            // dropped, then the page is appended, and the non-empty list keeps
                            // removeLast() from throwing.
                            viewModel.messageList.removeLast()
                            viewModel.messageList.addAll(receivedMessageList)
                        }
                        else -> { /* Do nothing */
                        }
                    }
                }

                // toList() sends a copy, so later changes to messageList do not alter the list
                // already held by the view state.
                viewModel.updateViewState(
                    ChatViewState.FetchMessageListByIDSucceed(
                        viewModel.messageList.toList(),
                        shouldScrollToBottomOfScreen
                    )
                )

                // Debug logs under tag BYMSG: each received id, then the page size and its first
                // and last ids, with text only for Message.Text, since as? yields null otherwise.
                receivedMessageList.forEach { message ->
                    Log.d(
                        "BYMSG",
                        "getMessageListBySearchedMessage receivedMessageList : msgID = ${message.id}"
                    )
                }
                Log.d(
                    "BYMSG",
                    "getMessageListBySearchedMessage : receivedMessageList size = ${receivedMessageList.size}"
                )
                Log.d(
                    "BYMSG",
                    "getMessageListBySearchedMessage : receivedMessageList first ID = ${receivedMessageList.firstOrNull()?.id}, text = ${(receivedMessageList.firstOrNull() as? Message.Text)?.text}"
                )
                Log.d(
                    "BYMSG",
                    "getMessageListBySearchedMessage : receivedMessageList last ID = ${receivedMessageList.lastOrNull()?.id}, text = ${(receivedMessageList.lastOrNull() as? Message.Text)?.text}"
                )
                // The same diagnostics for the merged list, written after publishing, so they
                // match what observers received.
                viewModel.messageList.forEach { message ->
                    Log.d(
                        "BYMSG",
                        "getMessageListBySearchedMessage : messageList : msgID = ${message.id}"
                    )
                }
                Log.d(
                    "BYMSG",
                    "getMessageListBySearchedMessage : messageList : size = ${viewModel.messageList.size}"
                )
                Log.d(
                    "BYMSG",
                    "getMessageListBySearchedMessage : messageList first ID = ${viewModel.messageList.firstOrNull()?.id}, text = ${(viewModel.messageList.firstOrNull() as? Message.Text)?.text}"
                )
                Log.d(
                    "BYMSG",
                    "getMessageListBySearchedMessage : messageList last ID = ${viewModel.messageList.lastOrNull()?.id}, text = ${(viewModel.messageList.lastOrNull() as? Message.Text)?.text}"
                )
            }
        }
    }
}
