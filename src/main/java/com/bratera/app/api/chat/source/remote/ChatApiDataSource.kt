/*
 * Defines the remote chat operations the app can call, using request and response models from the
 * v1, v2 and v3 chat model packages. Every member is a suspend function, so it must be called from
 * a coroutine, and each returns its response model inside a DataWrapper. Some signatures make the
 * wrapper itself nullable, so callers must handle a null result separately from whatever the
 * wrapper carries. The interface keeps no state and sets no order of calls; each operation stands
 * alone.
 */
package com.bratera.app.api.chat.source.remote

import com.bratera.app.api.chat.v1.model.ChatAppsResponse
import com.bratera.app.api.chat.v1.model.WebSocketTokenResponseModel
import com.bratera.app.api.chat.v2.model.request.RequestApproval
import com.bratera.app.api.chat.v2.model.request.SendMessageRequestModel
import com.bratera.app.api.chat.v2.model.response.ConfirmApprovalsResponse
import com.bratera.app.api.chat.v2.model.response.GetChatListResponseModelV2
import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import ir.bratera.app.realstory.data.entity.SendMessageResponseModel
import com.bratera.app.api.chat.v3.model.request.ChatSearchRequest
import com.bratera.app.api.chat.v3.model.request.DeleteMessageRequestModel
import com.bratera.app.api.chat.v3.model.request.EditMessageRequestModel
import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api.chat.v3.model.request.MarkAllMessageAsSeenBeforeMessageIDRequestModel
import com.bratera.app.api.chat.v3.model.request.MarkReceivedMessageAsSeenRequestModel
import com.bratera.app.api.chat.v3.model.request.PostReplyMarkupRequestModel
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.api.chat.v3.model.response.DeleteMessageResponseModel
import com.bratera.app.api.chat.v3.model.response.EditMessageResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatListResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatLookupResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.api.chat.v3.model.response.GetStickersResponse
import com.bratera.app.api.chat.v3.model.response.GetTemplatesResponseModel
import com.bratera.app.api.chat.v3.model.response.JoinPublicChatResponseModel
import com.bratera.app.api.chat.v3.model.response.MarkAllMessageAsSeenBeforeMessageIDResponseModel
import com.bratera.app.api.chat.v3.model.response.MarkMessageAsSeenResponseModel
import com.bratera.app.api.chat.v3.model.response.SearchInChatListContactsResponseModel
import com.bratera.app.api.chat.v3.model.response.SearchInChatListMessagesResponseModel
import com.bratera.app.api.chat.v3.model.response.SendMessageResponseModelV3
import com.bratera.app.api.chat.v3.model.response.UnseenMessagesResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import okhttp3.RequestBody

/**
 * Extends DataSource, so an implementation can be supplied wherever the common data-source type is
 * expected; the transport and error handling belong to the implementation.
 */
interface ChatApiDataSource : DataSource {
    /**
     * The wrapper is nullable here, unlike sendMessageV2 below, so callers need a null branch.
     */
    suspend fun getVendorChatResponseDataV2(userId: Long): DataWrapper<GetVendorChatResponseDataResponseModel>?

    suspend fun sendMessageV2(request: SendMessageRequestModel): DataWrapper<SendMessageResponseModel>

    /**
     * Also returns a nullable wrapper, so a null result must be handled apart from the wrapped
     * response.
     */
    suspend fun confirmApprovalsV2(requestApproval: RequestApproval): DataWrapper<ConfirmApprovalsResponse>?

    suspend fun getChatListV2(offset: Int, limit: Int): DataWrapper<GetChatListResponseModelV2>

    /**
     * The payload is a list of sticker models rather than a single response object.
     */
    suspend fun getChatStickersV2(): DataWrapper<List<GetStickersResponse>>

    /**
     * Looks a chat up by a string hash id rather than a numeric chat id, and the wrapper may be
     * null.
     */
    suspend fun getChatByLookup(hashId: String): DataWrapper<GetChatLookupResponseModel>?

    suspend fun deleteMessagesV3(request: DeleteMessageRequestModel): DataWrapper<DeleteMessageResponseModel>?

    suspend fun joinPublicChatV3(publicChatHashId: String): DataWrapper<JoinPublicChatResponseModel>

    /**
     * Takes the same ChatSearchRequest as searchInMessages; only the response model differs
     * between the two searches.
     */
    suspend fun searchInContacts(request: ChatSearchRequest): DataWrapper<SearchInChatListContactsResponseModel>

    /**
     * Shares its request type with searchInContacts, so one request object can be used to query
     * both contacts and messages.
     */
    suspend fun searchInMessages(request: ChatSearchRequest): DataWrapper<SearchInChatListMessagesResponseModel>

    /**
     * Only chatId is required; messageId, compare, limit and order all default to null, so a call
     * with just a chat id is valid.
     */
    suspend fun getChatMessagesV3(
        chatId: Long,
        messageId: Long? = null,
        compare: String? = null,
        limit: Int? = null,
        order: String? = null,
    ): DataWrapper<GetChatMessagesResponseModel>

    /**
     * The unseen-count wrapper is nullable, so callers cannot assume a count is always returned.
     */
    suspend fun getUnreadMessagesCount(): DataWrapper<UnseenMessagesResponseModel>?

    suspend fun editMessageV3(request: EditMessageRequestModel): DataWrapper<EditMessageResponseModel>?

    suspend fun getChatApps(): DataWrapper<ChatAppsResponse>

    /**
     * Returns the wrapped token model on its own; nothing in this interface passes the token into
     * the other calls.
     */
    suspend fun getWebSocketToken(): DataWrapper<WebSocketTokenResponseModel>

    /**
     * The HTTP method and URL are given as plain strings, query params default to an empty map,
     * and the OkHttp body is required; the result wraps Unit, so no response payload reaches the
     * caller.
     */
    suspend fun makeDynamicRequest(
        method: String,
        url: String,
        params: Map<String, String> = emptyMap(),
        body: RequestBody,
    ): DataWrapper<Unit>?

    suspend fun getChatListV3(
        limit: Int = 30,
        updatedFrom: String? = null,
        updatedBefore: String? = null,
        modifiedFrom: String? = null,
        modifiedBefore: String? = null,
        filterTypeEnum: String? = null,
        orderBy: String? = null
    ):DataWrapper<GetChatListResponseModel>

    /**
     * Identifies the channel by a string link, not by chat id.
     */
    suspend fun leaveChannelV3(channelLink: String): DataWrapper<ChangeChatStatusResponse>

    /**
     * Like leaveChannelV3, this takes a string link instead of a chat id.
     */
    suspend fun leaveGroupV3(groupLink: String): DataWrapper<ChangeChatStatusResponse>

    /**
     * This and the block, unblock and read-state calls below all take a chat id and share
     * ChangeChatStatusResponse as their result.
     */
    suspend fun removeChatV3(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    suspend fun blockChatV3(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    suspend fun unBlockChatV3(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    suspend fun markChatAsReadV3(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    suspend fun markChatAsUnReadV3(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    /**
     * Takes a request model and returns a nullable wrapper.
     */
    suspend fun markMessagesAsSeenV3(request: MarkReceivedMessageAsSeenRequestModel): DataWrapper<MarkMessageAsSeenResponseModel>?

    suspend fun markAllMessagesAsSeenBeforeMessageIDV3(request: MarkAllMessageAsSeenBeforeMessageIDRequestModel): DataWrapper<MarkAllMessageAsSeenBeforeMessageIDResponseModel>?

    suspend fun getChatV3(request: GetChatRequestModel): DataWrapper<GetChatResponseModel>

    /**
     * Here the model inside the wrapper is nullable, so a wrapper can be returned with no response
     * model in it.
     */
    suspend fun sendMessageV3(request: SendMessageRequestModelV3): DataWrapper<SendMessageResponseModelV3?>

    /**
     * The wrapped result is a raw String, not a response model.
     */
    suspend fun postReplyMarkupV3(requestBody: PostReplyMarkupRequestModel): DataWrapper<String>

    /**
     * Templates are chosen by a string type argument.
     */
    suspend fun getTemplatesV3(type: String): DataWrapper<GetTemplatesResponseModel>
}
