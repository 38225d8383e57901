/*
 * Does the same job as ChatsMappedFlow, but takes the CurrentUserManager as a constructor argument
 * rather than reading it from the view model.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.PagingData
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatsMappedFlowWithUserManager(
    private val source: Flow<PagingData<ChatListItemModel>>,
    private val viewModel: ChatListViewModel,
    private val currentUserManager: CurrentUserManager
) : Flow<PagingData<ChatListItemModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ChatListItemModel>>) {
        // A new collector is built on each collect call, so every collection maps its pages
        // independently.
        source.collect(ChatsMappingCollector(collector, viewModel, currentUserManager))
    }
}
