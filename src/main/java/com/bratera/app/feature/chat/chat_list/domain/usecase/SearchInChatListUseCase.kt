/*
 * Suspending contract that takes a String, a ChatListSearchCategory and the chat list pagination
 * settings, and returns a Flow of paged SearchInChatListModel results.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import androidx.paging.PagingData
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import kotlinx.coroutines.flow.Flow

fun interface SearchInChatListUseCase :
        suspend (String, ChatListSearchCategory, ChatRemoteConfig.ChatList.Pagination) -> Flow<PagingData<SearchInChatListModel>>
