/*
 * Loads one page of up to 30 private chats, starting at lastRequestedOffset. It then fetches
 * details for each chat's contact, saves the mapped result through the DAO and reports outcomes on
 * requestResults. Shared state is changed under latestChatsMutex: the caller's success flag is set
 * on a saved or empty page, and isRequestInProgress is cleared when no chat list came back. The
 * returned value is false when the list is absent or the details request was unsuccessful, and not
 * false on the other paths.
 */
package com.bratera.chat.data.repository

import android.util.Log
import com.bratera.chat.data.api.model.HttpError
import ir.bratera.app.common.base.DataState
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

private suspend fun ChatRepositoryImpl.requestAndSaveChat(success: Ref.BooleanRef): Any {
    Log.d("ssexception", "requestAndSaveChat: " + Thread.currentThread().name)
    try {
        val userSession = getUserSession()

        val internalListResponse = chatService.getChatList(
            token = userSession.accessToken,
            offset = lastRequestedOffset,
            limit = 30,
            "PRIVATE",
            "",
            "desc"
        )

        val internalList = internalListResponse.data?.chats

        if (internalList == null) {
            latestChatsMutex.withLock {
                isRequestInProgress = false
            }
            return false
        }

        if (internalList.isEmpty()) {
            requestResults.emit(DataState.Success("there is no chats"))
            latestChatsMutex.withLock {
                success.element = true
            }
            return Unit
        }

        val listOfId = internalList.map {
            // A chat without a contact id contributes -1, so the id list stays the same length and
            // order as internalList.
            it?.contact?.id ?: -1
        }

        val userDetailsResponse = dalService.getChatListUserDetail(listOfId)

        if (userDetailsResponse.isSuccessful) {
            chatDao.saveChats(
                chatMapper.mapDataOFCoreForSaveUserAndVendor(
                    userDetailsResponse.body()!!,
                    internalList
                )
            )

            requestResults.emit(DataState.Success("there is no chats"))
            latestChatsMutex.withLock {
                success.element = true
            }
            return Unit
        }
        return false
    } catch (e: HttpException) {
        // The raw error body is parsed with Gson into an HttpError and sent on requestResults as a
        // ResponseError.
        val errorMessage = e.response()?.errorBody()?.bytes()!!
        val gson = Gson()
        val errorResponse = gson.fromJson(
            String(errorMessage),
            HttpError::class.java
        )
        requestResults.emit(DataState.ResponseError(errorResponse))
        return Log.d("ssexception", "httpexception thrown")
    } catch (e: Exception) {
        Log.d("ssexception", "exception thrownsss: $e")
        requestResults.emit(DataState.Error(e))
        return Unit
    }
}
