package com.bratera.chat.data.repository

import android.util.Log
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.model.HttpError
import com.bratera.chat.data.api.model.chat.Chat
import com.bratera.chat.data.api.model.chat.ChatListUserModel
import com.bratera.chat.data.api.model.chat.User
import com.bratera.chat.data.api.req.user.BlockUserRequest
import com.bratera.chat.data.api.req.user.UnblockUserRequest
import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse
import com.bratera.chat.data.api.service.UserService
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.data.mapper.ChatMapper
import com.bratera.chat.data.mapper.MessageMapper
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.repository.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class UserRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val userDao: UserDao,
    private val messageMapper: MessageMapper,
    private val chatMapper: ChatMapper,
    private val chatDao: ChatDao,
    private val messageDao: MessageDao
) : UserRepository, BaseRepository(userSessionProvider, webService) {

    private val userService: UserService = webService.buildService(UserService::class.java)

    /**
     * The `useMessageAndHandleError` function is a private suspend function that handles the response from the server.
     * It checks the response code and emits an error message or executes the given lambda function.
     */
    private suspend fun <T, R> FlowCollector<DataState<R>>.useMessageAndHandleError(
        response: Response<T>,
        block: suspend (Response<T>) -> Unit
    ) {
        // Only 4xx responses are parsed as HttpError; 2xx and 5xx go to the block, which decides
        // by whether the body carries data.
        if (response.code() in 400..499) {
            Log.d(UserRepositoryImpl::class.java.simpleName, "responseCode: ${response.code()}")
            (Gson().fromJson(String(response.errorBody()!!.bytes(), Charsets.UTF_8), HttpError::class.java)).let {
                Log.d(UserRepositoryImpl::class.java.simpleName, "responseMessage: ${it.error.messages[0]}")

                // Emits the parsed error as a ResponseError and does not run the block, so no
                // local state changes for a 4xx.
                emit(DataState.ResponseError(it))
            }
        } else
            block(response)
    }

    /**
     * The `blockUser` is a public function that makes a request to block a user.
     * It takes the `userId` of the user to be blocked and emits a `BlockAndUnBlockUserResponse` in a `Flow`.
     */
    override fun blockUser(userId: Int): Flow<DataState<BlockAndUnBlockUserResponse>> = flow {
        // Loading is emitted before any request, so collectors always see it first.
        emit(DataState.Loading)
        try {
            val accessToken = getUserSession().accessToken
            val request = BlockUserRequest(userId)
            val response = userService.blockUser(accessToken, request)

            useMessageAndHandleError(response) {
                // A response reaching here with no data, such as a 5xx, becomes a generic Error
                // and leaves the local database untouched.
                if (response.body()?.data == null)
                    emit(DataState.Error(Exception()))
                else {
                    // The local block is recorded only after the server has returned data, so
                    // local state follows a confirmed server change.
                    userDao.blockUser(userId)
                    emit(DataState.Success(response.body()!!))
                }
            }
        } catch (exception: Exception) {
            // Failures from the session, the request, JSON parsing or the DAO are emitted as Error
            // inside the flow instead of being thrown to the collector.
            emit(DataState.Error(exception))
        }
    }

    /**
     * The `getCurrentUserId` function reads the current user session
     * and returns the `userId` of that session.
     */
    override suspend fun getCurrentUserId(): Either<Failure, Int> {
        // A failed session gives ConnectionError.
        return try { Either.Right(getUserSession().userId) } catch (e: IllegalStateException) { Either.Left(Failure.ConnectionError()) }

    }

    /**
     * The `saveUserInDb` is a public function that inserts the users into the data source (local database).
     */
    override suspend fun saveUserInDb(usersData: List<User>) {
        messageDao.saveMessages(
            messageMapper.getUserInput(usersData)
        )
    }

    /**
     * The `saveUserInDbFormCore` is a public function that inserts the users into the data source (local database).
     */
    override suspend fun saveUserInDbFormCore(usersData: List<ChatListUserModel>, vendorDataData: List<Chat>) {
        chatDao.saveChats(
            chatMapper.mapDataOFCoreForSaveUserAndVendor(usersData, vendorDataData)
        )
    }

    /**
     * The `unblockUser` is a public function that makes a request to unblock a user.
     * It takes the `userId` of the user to be unblocked and emits a `BlockAndUnBlockUserResponse` in a `Flow`.
     */
    override fun unblockUser(userId: Int): Flow<DataState<BlockAndUnBlockUserResponse>> = flow {
        emit(DataState.Loading)
        try {
            val accessToken = getUserSession().accessToken
            val request = UnblockUserRequest(userId)
            val response = userService.unblockUser(accessToken, request)

            useMessageAndHandleError(response) {
                if (response.body()?.data == null)
                    emit(DataState.Error(Exception()))
                else {
                    // As with blocking, the local unblock happens only after the server returns
                    // data.
                    userDao.unblockUser(userId)
                    emit(DataState.Success(response.body()!!))
                }
            }

        } catch (exception: Exception) {
            emit(DataState.Error(exception))
        }
    }

    /**
     * The `userInDb` function takes an `ArrayList<Int>` of `userId` as its parameter
     * and returns the ids of the users that are not yet added to the DB.
     */
    override suspend fun userInDb(userIds: ArrayList<Int>): List<Int> {
        val alreadyInsertedUsersId = userDao.getInsertedUsersId(userIds)

        // Removes every occurrence of an id already stored; for [3, 5, 3, 7] with [5] stored, the
        // result is [3, 3, 7]. An empty input gives an empty list.
        return userIds.minus(alreadyInsertedUsersId)
    }
}
