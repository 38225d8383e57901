/*
 * Turns each set of chat list parameters into a paging flow and sends all of its pages to the
 * given collector. The cases are checked in order. While loading is not allowed, a single
 * placeholder item is shown. A non-empty search query gives search results. Otherwise the regular
 * chat list is loaded from the filter, the view model's mediator update state, and the
 * remote-config pagination and backoff settings. emitAll collects the chosen flow into the
 * collector, so the call returns only when that flow completes.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.PagingData

import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListParams

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ChatListParamsFlowTransform(
    private val viewModel: ChatListViewModel,
    private val currentUserManager: CurrentUserManager
) {
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<ChatListItemModel>>,
        params: ChatListParams
    ) {
        // Destructuring depends on the component order of ChatListParams. If its properties are
        // reordered, these values are swapped silently and no error is raised.
        val (shouldLoadChatList, searchQuery, searchCategory, filter) = params
        collector.emitAll(
            when {
                // Until loading is allowed, show a single placeholder item
                !shouldLoadChatList -> flowOf(PagingData.from(listOf(viewModel.dummyChatListItemModel)))
                // Search wins over the filter: with query "an" and any filter, search results are
                // shown, and the filter is used only when the query is empty.
                searchQuery.isNotEmpty() -> UserSearchMapper(
                    userSearchPagingFlow = viewModel.searchInChatListUseCase(
                        searchQuery,
                        searchCategory,
                        viewModel.remoteConfig.chatList.pagination
                    ),
                    viewModel = viewModel
                )

                else -> UserChatListMapper(
                    userChatListPagingFlow = viewModel.getChatListUseCase(
                        filter,
                        viewModel.mediatorUpdateProcessStateFlow,
                        viewModel.remoteConfig.chatList.pagination,
                        viewModel.remoteConfig.chatList.updateBackoff,
                        ChatUpdateProcessCallback(viewModel)
                    ),
                    viewModel = viewModel,
                    userIdentityListener = currentUserManager
                )
            }
        )
    }

}
