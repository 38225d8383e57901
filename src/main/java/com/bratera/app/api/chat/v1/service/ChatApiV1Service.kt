/*
 * Declares Retrofit suspend calls whose full URLs default to paths on BaseHosts, and each parsed
 * body comes back wrapped in DataWrapper. Callers may pass another url to replace the default.
 */
package com.bratera.app.api.chat.v1.service

import com.bratera.app.api.chat.v1.model.ChatAppsResponse
import com.bratera.app.api.chat.v1.model.WebSocketTokenResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface ChatApiV1Service {

    /**
     * Sends a NoAuth header. The default query asks for page 1, 50 per page, and ids 58 and 53.
     */
    @Headers("NoAuth: true")
    @GET
    suspend fun getChatApps(
        @Url url: String = BaseHosts.appStoreHost + "/v1/apps?page=1&ids=58&ids=53&perPage=50"
    ): DataWrapper<ChatAppsResponse>

    /**
     * Unlike getChatApps, this call carries no NoAuth header.
     */
    @GET
    suspend fun getWebSocketToken(
        @Url url: String = BaseHosts.conversationHost + "/websocket/token"
    ): DataWrapper<WebSocketTokenResponseModel>

}
