/*
 * Sits between a paging source and a downstream collector: each PagingData received is cast to
 * chat items and mapped item by item before being passed on.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.PagingData
import androidx.paging.map
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import kotlinx.coroutines.flow.FlowCollector

// Applies the per-item chat transform to every emitted page before passing it downstream.
internal class ChatsMappingCollector<T : Any>(
    private val collector: FlowCollector<PagingData<ChatListItemModel>>,
    private val viewModel: ChatListViewModel,
    private val currentUserManager: CurrentUserManager
) : FlowCollector<PagingData<T>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: PagingData<T>) {
        // A fresh ChatItemTransform is built for every emitted PagingData; PagingData.map applies
        // it to each item as pages load, not all at once.
        collector.emit(
            (value as PagingData<ChatListItemModel>).map(
                ChatItemTransform(viewModel, currentUserManager)
            )
        )
    }
}
