/*
 * Logs each chat messages state emitted into this FlowCollector at debug level under the tag
 * CHMSG, and only reads, never changes, anything. The line combines fields of the emitted state
 * with two values taken from the view model.
 */
package com.bratera.app.feature.chat.message_list.presentation

import android.util.Log
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import kotlinx.coroutines.flow.FlowCollector

private class ChatMessagesViewModelLogState(
    private val viewModel: ChatMessagesViewModel,
): FlowCollector<ChatMessagesState> {
    override suspend fun emit(value: ChatMessagesState) {
        val unseenCount = value.unseenMessagesCount
        val rowsCount = value.messageRows.size
        val ids = value.messageRows.map { it.stableId }
        // Each row maps to a pair of message id and send-or-seen status. Rows that are not
        // MessageItem give (null, null), so the list keeps one entry per row, in the same order as
        // ids.
        val types = value.messageRows.map { row ->
            val message = (row as? ChatMessageRowModel.MessageItem)?.message
            message?.id to message?.sendOrSeenStatus
        }
        val scrollToId = value.scrollToId
        val isLoadingOnScreen = value.isLoadingOnScreen
        val errorMessageOnScreen = value.screenError
        val pagination = value.pagination
        val isScrollToBottomButtonVisible = value.isScrollToBottomButtonVisible
        // These two are read live from the view model, not from value, so they reflect the moment
        // of logging rather than the moment the state was built.
        val gapMayExist = viewModel.repository.gapMayExist
        val backToMessageId = viewModel.backToMessageId
        val msg = "new state: unseenMessagesCount= $unseenCount" +
                ",rows count = $rowsCount" +
                ",ids= $ids" +
                "types = $types" +
                "scrollToId = $scrollToId" +
                " isLoadingOnScreen = $isLoadingOnScreen" +
                ", errorMessageOnScreen = $errorMessageOnScreen" +
                ", pagination = $pagination" +
                ",  isScrollToBottomButtonVisible = $isScrollToBottomButtonVisible" +
                ", gapMayExist = $gapMayExist" +
                ", backToMessageId = $backToMessageId"
            Log.d("CHMSG", msg)
    }
}
