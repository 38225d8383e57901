package com.bratera.chat.domain.repository

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    /**
     * The result comes back through the continuation, and the DataState payload type is left open
     * as Object.
     */
    suspend fun getResults(): Flow<DataState<Any>>
    suspend fun requestMore()
    /**
     * Emits a DataState of Integer, not chat objects, while getChatsDataSource is the separate
     * List of Chat stream.
     */
    fun getChatList(page: Int, type: Int, search: String, side: String, productName: String): Flow<DataState<Int>>
    suspend fun clearUnseenMessageCount(chatId: Int): Either<Failure, Unit>

    fun getChatsDataSource(): Flow<List<Chat>>

    fun newDeleteChat(chatIdList: List<Int>): Flow<DataState<Boolean>>

    fun newGetChat(chatId: Int): Flow<DataState<Chat>>

    fun createNewPrivateChat(userId: Int): Flow<DataState<Chat>>
}
