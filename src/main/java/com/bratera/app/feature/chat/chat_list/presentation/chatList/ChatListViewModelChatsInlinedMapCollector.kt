/*
 * Adapts a flow collector so that each page of search results reaches the downstream collector as
 * ChatListItemModel items.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.PagingData
import androidx.paging.map
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted page of search results to chat list items before passing it on.
 */
internal class ChatListViewModelChatsInlinedMapCollector<T : Any>(
    private val downstream: FlowCollector<PagingData<ChatListItemModel>>,
    private val viewModel: ChatListViewModel
) : FlowCollector<PagingData<T>> {

    override suspend fun emit(value: PagingData<T>) {
        // Whatever T is, every element is treated as a SearchInChatListModel. Each element is
        // converted by a mapper newly obtained from the view model, and PagingData.map applies it
        // to items as they load.
        downstream.emit(
            @Suppress("UNCHECKED_CAST")
            (value as PagingData<SearchInChatListModel>).map(viewModel.searchResultMapper())
        )
    }

}
