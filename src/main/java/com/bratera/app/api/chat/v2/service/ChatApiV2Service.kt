/*
 * Retrofit interface for the v2 chat calls, where each suspend method takes its full address
 * through an @Url parameter and returns its result inside a DataWrapper. Most methods default that
 * address from BaseHosts, so callers normally pass only the query values or the body.
 */
package com.bratera.app.api.chat.v2.service

import com.bratera.app.api.chat.v2.model.request.RequestApproval
import com.bratera.app.api.chat.v2.model.request.SendMessageRequestModel
import com.bratera.app.api.chat.v2.model.response.ConfirmApprovalsResponse
import com.bratera.app.api.chat.v2.model.response.GetChatListResponseModelV2
import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import ir.bratera.app.realstory.data.entity.SendMessageResponseModel
import com.bratera.app.api.chat.v3.model.response.GetStickersResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatApiV2Service {

    /**
     * Kotlin evaluates the default url on each call, so it picks up the current BaseHosts.chatHost
     * value.
     */
    @POST
    suspend fun sendMessage(
        @Url url: String = "${BaseHosts.chatHost}/v2/message",
        @Body request: SendMessageRequestModel
    ): DataWrapper<SendMessageResponseModel>



    /**
     * limit and offset are added as query parameters; for example, limit 20 and offset 40 yield
     * ?limit=20&offset=40.
     */
    @GET
    suspend fun getChatList(
        @Url url: String = "${BaseHosts.chatHost}/v2/user/chats",
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataWrapper<GetChatListResponseModelV2>

    /**
     * This method has no default, so the caller must build the whole URL, and the result can be
     * null.
     */
    @GET
    suspend fun getVendorChatResponseData(@Url url: String): DataWrapper<GetVendorChatResponseDataResponseModel>?

    @GET
    suspend fun getChatStickers(@Url url: String = "${BaseHosts.conversationHost}/v2/stickers"): DataWrapper<List<GetStickersResponse>>

    /**
     * This call posts to BaseHosts.conversationHost, not chatHost, and may return null.
     */
    @POST
    suspend fun confirmApprovals(
        @Url url: String = "${BaseHosts.conversationHost}/v2/chat/confirmation",
        @Body requestApproval: RequestApproval
    ): DataWrapper<ConfirmApprovalsResponse>?

}
