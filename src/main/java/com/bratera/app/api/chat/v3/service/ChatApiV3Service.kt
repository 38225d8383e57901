/*
 * Declares Retrofit endpoints for version 3 of the chat API, each a suspend function returning its
 * model inside DataWrapper. Most methods default @Url to UrlUtils.buildUrl over
 * BaseHosts.conversationHost and a fixed path, so each call passes an absolute URL. Several
 * operations share one path and differ only by HTTP verb, as /v3/messages does for reading,
 * sending, editing and deleting. Methods without a default URL need the caller to build the full
 * address.
 */
package com.bratera.app.api.chat.v3.service

import util.UrlUtils

import com.bratera.app.api.chat.v3.model.request.ChangeChatStatusRequest
import com.bratera.app.api.chat.v3.model.request.ChatSearchRequest
import com.bratera.app.api.chat.v3.model.request.DeleteMessageRequestModel
import com.bratera.app.api.chat.v3.model.request.EditMessageRequestModel
import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api.chat.v3.model.request.MarkAllMessageAsSeenBeforeMessageIDRequestModel
import com.bratera.app.api.chat.v3.model.request.MarkReceivedMessageAsSeenRequestModel
import com.bratera.app.api.chat.v3.model.request.PostReplyMarkupRequestModel
import com.bratera.app.api.chat.v3.model.request.RemoveChatRequest
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.api.chat.v3.model.response.DeleteMessageResponseModel
import com.bratera.app.api.chat.v3.model.response.EditMessageResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatListResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatLookupResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.api.chat.v3.model.response.GetTemplatesResponseModel
import com.bratera.app.api.chat.v3.model.response.JoinPublicChatResponseModel
import com.bratera.app.api.chat.v3.model.response.MarkAllMessageAsSeenBeforeMessageIDResponseModel
import com.bratera.app.api.chat.v3.model.response.MarkMessageAsSeenResponseModel
import com.bratera.app.api.chat.v3.model.response.SearchInChatListContactsResponseModel
import com.bratera.app.api.chat.v3.model.response.SearchInChatListMessagesResponseModel
import com.bratera.app.api.chat.v3.model.response.SendMessageResponseModelV3
import com.bratera.app.api.chat.v3.model.response.UnseenMessagesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatApiV3Service {

    /**
     * Kotlin evaluates the default URL on the caller side at each call, so it reads
     * conversationHost then. Retrofit drops any null query value, so with every optional filter
     * left null only limit is sent.
     */
    @GET
    suspend fun getChatList(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/chats"),
        @Query("limit") limit: Int,
        @Query("updated_from") updatedFrom: String? = null,
        @Query("updated_before") updatedBefore: String? = null,
        @Query("modified_from") modifiedFrom: String? = null,
        @Query("modified_before") modifiedBefore: String? = null,
        @Query("order_by") orderBy: String? = null,
        @Query("filters") filterTypeEnum: String? = null
    ): DataWrapper<GetChatListResponseModel>

    /**
     * Only chat_id is required; messageId, cmp, limit and order are omitted from the query when
     * null.
     */
    @GET
    suspend fun getChatMessages(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages"),
        @Query("chat_id") chatId: Long,
        @Query("message_id") messageId: Long? = null,
        @Query("cmp") compare: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("order")  order : String? = null
    ): DataWrapper<GetChatMessagesResponseModel>

    @POST
    suspend fun markMessagesAsSeen(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages/seen"),
        @Body request: MarkReceivedMessageAsSeenRequestModel
    ): DataWrapper<MarkMessageAsSeenResponseModel>

    @POST
    suspend fun markAllMessagesAsSeenBeforeMessageID(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages/seen_all"),
        @Body request: MarkAllMessageAsSeenBeforeMessageIDRequestModel
    ): DataWrapper<MarkAllMessageAsSeenBeforeMessageIDResponseModel>

    /**
     * Both search calls post the same ChatSearchRequest body and differ only in path and in the
     * response model they parse.
     */
    @POST
    suspend fun searchInMessages(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/search/message"),
        @Body request: ChatSearchRequest
    ): DataWrapper<SearchInChatListMessagesResponseModel>

    @POST
    suspend fun searchInContacts(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/search/contact"),
        @Body request: ChatSearchRequest
    ): DataWrapper<SearchInChatListContactsResponseModel>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteMessages(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages"),
        @Body request: DeleteMessageRequestModel
    ): DataWrapper<DeleteMessageResponseModel>

    /**
     * Sends only the URL; the count stays null if the response lacks the field.
     */
    @GET
    suspend fun getUnseenMessagesCount(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages/unseen_count")
    ): DataWrapper<UnseenMessagesResponseModel>

    /**
     * type is required, so unlike the optional query values elsewhere it is always sent.
     */
    @GET
    suspend fun getTemplates(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages/template"),
        @Query("type") type: String
    ): DataWrapper<GetTemplatesResponseModel>

    /**
     * POST on /v3/messages selects sending; GET reads, PATCH edits and DELETE removes on the same
     * path.
     */
    @POST
    suspend fun sendMessage(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages"),
        @Body request: SendMessageRequestModelV3
    ): DataWrapper<SendMessageResponseModelV3>

    @PATCH
    suspend fun editMessage(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages"),
        @Body request: EditMessageRequestModel
    ): DataWrapper<EditMessageResponseModel>

    /**
     * The result is declared as a raw String inside DataWrapper, not a response model.
     */
    @POST
    suspend fun postReplyMarkup(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/messages/reply_markup/callback"),
        @Body requestBody: PostReplyMarkupRequestModel
    ): DataWrapper<String>

    /**
     * This POST and the GET in getChatList share /v3/chats; the verb and the request body keep
     * them apart.
     */
    @POST
    suspend fun getChat(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/chats"),
        @Body request: GetChatRequestModel
    ): DataWrapper<GetChatResponseModel>

    /**
     * Has no default URL: the caller builds the whole address, including any identifier.
     */
    @GET
    suspend fun getChatByLookup(
        @Url url: String
    ): DataWrapper<GetChatLookupResponseModel>

    /**
     * This call and leaveChannel send no request body, so all input must be carried in the
     * supplied URL.
     */
    @POST
    suspend fun joinPublicChat(
        @Url url:String
    ): DataWrapper<JoinPublicChatResponseModel>

    @POST
    suspend fun leaveChannel(
        @Url url:String
    ): DataWrapper<ChangeChatStatusResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeChat(
        @Url url: String = UrlUtils.buildUrl(BaseHosts.conversationHost,"/v3/chats"),
        @Body request: RemoveChatRequest
    ): DataWrapper<ChangeChatStatusResponse>

    /**
     * Needs both a caller-built URL and a body, unlike removeChat, which shares its response type.
     */
    @PATCH
    suspend fun changeChatStatus(
        @Url url: String,
        @Body chatStatusRequest: ChangeChatStatusRequest
    ): DataWrapper<ChangeChatStatusResponse>
}
