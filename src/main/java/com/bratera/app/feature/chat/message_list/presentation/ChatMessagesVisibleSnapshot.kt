/*
 * Captures the list's scroll state as a triple: whether it can scroll backward, the stable ids of
 * the visible rows, and the first visible index with its offset. The rows come from the current
 * state value on each call.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

private class ChatMessagesVisibleSnapshot(
    private val listState: LazyListState,
    private val stateDelegate: State<ChatMessagesState>
) : () -> Triple<Boolean, List<String>, Pair<Int, Int>> {
    override fun invoke(): Triple<Boolean, List<String>, Pair<Int, Int>> {
        val rows: List<ChatMessageRowModel> = stateDelegate.value.messageRows
        val visible = listState.layoutInfo.visibleItemsInfo
        // Stable ids of the rows currently on screen; indices without a row are skipped
        val ids = visible.mapNotNull { rows.getOrNull(it.index)?.stableId }
        // For example, if item 5 is the first visible item and is shifted by 40 pixels, the pair
        // is (5, 40).
        return Triple(
            listState.canScrollBackward,
            ids,
            listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        )
    }
}
