/*
 * Supplies the Centrifugo connection token, preferring the copy held in CentrifugoTokenStore and
 * otherwise fetching one from ChatApiDataSource and saving it for later calls. deleteSavedToken
 * clears that copy, so the next getToken goes back to the API.
 */
package com.bratera.app.domain.websocket

import android.util.Log
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.websocket.store.CentrifugoTokenStore
import logging.LogHelper
import javax.inject.Inject

class CentrifugoRepository @Inject constructor(
    private val chatApiDataSource: ChatApiDataSource,
    private val centrifugoTokenStore: CentrifugoTokenStore
) {
    suspend fun getToken(): DataWrapper<String> {
        val savedToken = centrifugoTokenStore.getToken()
        LogHelper.logValue("savedToken: ", savedToken, "SSSUB")
        if (savedToken != null) {
            return DataWrapper.Success(data = savedToken)
        }

        val tokenResult = chatApiDataSource.getWebSocketToken()
        Log.d("SSSUB", "getTokenResult: $tokenResult")
        // A failed request is passed through unchanged, while a successful response with a null
        // token becomes an EmptyResponse failure and nothing is saved.
        return when (tokenResult) {
            is DataWrapper.Failure -> tokenResult
            is DataWrapper.Success -> {
                val token = tokenResult.data.token

                if (token != null) {
                    centrifugoTokenStore.saveToken(token = token)
                    DataWrapper.Success(data = token)
                } else {
                    DataWrapper.Failure(error = DataError.API.EmptyResponse)
                }
            }
        }
    }

    fun deleteSavedToken() {
        centrifugoTokenStore.deleteToken()
    }
}
