package com.bratera.chat.domain.repository

import com.bratera.chat.data.api.model.chat.Chat
import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import com.bratera.chat.data.api.model.chat.ChatListUserModel
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.Flow

interface DataAccessLayerRepository {
    /**
     * All three id lists must be concrete ArrayLists, not any List.
     */
    suspend fun check(
        chatsId: ArrayList<Int>,
        usersId: ArrayList<Int>,
        vendorsId: ArrayList<Int>
    ): Flow<DataState<ChatListDataDetail?>>

    /**
     * Chat here is the data.api model type, not domain.model.Chat, and userIdList holds Chat
     * objects rather than ids.
     */
    suspend fun cacheUserFromCore(
        currentChatsId: ArrayList<Int>,
        userIdList: List<Chat>?
    ): Flow<DataState<List<ChatListUserModel>>>
}
