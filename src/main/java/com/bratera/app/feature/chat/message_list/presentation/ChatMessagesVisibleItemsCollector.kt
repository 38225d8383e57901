/*
 * Forwards the list's visible item info and backward-scroll flag to the view model for each
 * incoming snapshot.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

private class ChatMessagesVisibleItemsCollector(
    private val listState: LazyListState,
    private val viewModel: ChatMessagesViewModel
) : FlowCollector<Triple<Boolean, List<String>, Pair<Int, Int>>> {
    override suspend fun emit(value: Triple<Boolean, List<String>, Pair<Int, Int>>) {
        val (canScrollBackward, _, _) = value
        // The visible items are read live from the list state when the snapshot arrives, not taken
        // from the triple's id list.
        val visible = listState.layoutInfo.visibleItemsInfo
        viewModel.onVisibleItemsChanged(visible, canScrollBackward)
    }
}
