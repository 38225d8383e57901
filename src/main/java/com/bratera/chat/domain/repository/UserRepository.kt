package com.bratera.chat.domain.repository

import com.bratera.chat.data.api.model.chat.Chat
import com.bratera.chat.data.api.model.chat.ChatListUserModel
import com.bratera.chat.data.api.model.chat.User
import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    /**
     * blockUser and unblockUser both emit the same BlockAndUnBlockUserResponse type.
     */
    fun unblockUser(userId: Int): Flow<DataState<BlockAndUnBlockUserResponse>>

    fun blockUser(userId: Int): Flow<DataState<BlockAndUnBlockUserResponse>>

    suspend fun saveUserInDb(userList: List<User>)

    /**
     * Chat and ChatListUserModel here are the data.api model types, and userIdList holds
     * ChatListUserModel objects, not ids.
     */
    suspend fun saveUserInDbFormCore(userIdList: List<ChatListUserModel>, chatsList: List<Chat>)

    /**
     * Takes an ArrayList of ids and gives back a List of Integer through the continuation.
     */
    suspend fun userInDb(currentIdList: ArrayList<Int>): List<Int>

    suspend fun getCurrentUserId(): Either<Failure, Int>
}
