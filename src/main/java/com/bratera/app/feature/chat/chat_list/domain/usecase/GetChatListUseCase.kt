/*
 * Suspending contract producing a paged Flow of chat-list entities for a ChatListFilter. Callers
 * also pass a MutableStateFlow for mediator update-process state, remote-config pagination and
 * backoff settings, and a callback that receives a MediatorCustomEventExecutor.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import androidx.paging.PagingData
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediatorUpdateProcessState
import com.bratera.app.feature.chat.chat_list.data.paging.MediatorCustomEventExecutor
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

fun interface GetChatListUseCase : suspend (
    ChatListFilter,
    MutableStateFlow<ChatListMediatorUpdateProcessState>,
    ChatRemoteConfig.ChatList.Pagination,
    ChatRemoteConfig.ChatList.UpdateBackoff,
    (MediatorCustomEventExecutor) -> Unit
) -> Flow<PagingData<ChatListItemEntity>>
