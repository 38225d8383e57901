/*
 * Wraps a paging flow of chat items so every page it collects is re-emitted through
 * ChatsMappingCollector, using the view model's own currentUserManager; nothing is mapped until a
 * collector subscribes.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.PagingData
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatsMappedFlow(
    private val source: Flow<PagingData<ChatListItemModel>>,
    private val viewModel: ChatListViewModel
) : Flow<PagingData<ChatListItemModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ChatListItemModel>>) {
        source.collect(ChatsMappingCollector(collector, viewModel, viewModel.currentUserManager))
    }
}
