/*
 * Forwards each chat data-source call to one of four injected services, picking the v1, v2 or v3
 * service by the version in the method name and passing arguments through unchanged. A few calls
 * first build a full URL from BaseHosts.chatHost or BaseHosts.conversationHost plus an id or link.
 * The status-changing and remove calls wrap their single chat id in a one-element list. The class
 * holds no state beyond the services, so its methods have no required call order.
 * makeDynamicRequest picks a generic service call by HTTP verb.
 */
package com.bratera.app.api.chat.source.remote

import com.bratera.app.api.chat.DynamicApiService
import com.bratera.app.api.chat.v1.service.ChatApiV1Service
import com.bratera.app.api.chat.v2.model.request.RequestApproval
import com.bratera.app.api.chat.v2.model.request.SendMessageRequestModel
import com.bratera.app.api.chat.v2.service.ChatApiV2Service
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
import com.bratera.app.api.chat.v3.service.ChatApiV3Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * The constructor takes the three versioned services and the dynamic service through javax.inject
 * injection, and keeps them only as private read-only references.
 */
class ChatApiDataSourceImpl @Inject constructor(
    private val v1Service: ChatApiV1Service,
    private val v2Service: ChatApiV2Service,
    private val v3Service: ChatApiV3Service,
    private val dynamicService: DynamicApiService
) : ChatApiDataSource {
    override suspend fun getChatApps() = v1Service.getChatApps()

    override suspend fun getWebSocketToken() = v1Service.getWebSocketToken()

    /**
     * The v2 service takes limit before offset, and named arguments keep each value matched to its
     * parameter.
     */
    override suspend fun getChatListV2(offset: Int, limit: Int) = v2Service.getChatList(limit = limit, offset = offset)

    /**
     * The user id is appended to the chat host path, so userId 42 gives
     * "<chatHost>/v2/user/response_data/42".
     */
    override suspend fun getVendorChatResponseDataV2(userId: Long) =
        v2Service.getVendorChatResponseData("${BaseHosts.chatHost}/v2/user/response_data/$userId")

    override suspend fun sendMessageV2(request: SendMessageRequestModel) = v2Service.sendMessage(request = request)

    override suspend fun confirmApprovalsV2(requestApproval: RequestApproval) =
        v2Service.confirmApprovals(requestApproval = requestApproval)

    override suspend fun getChatStickersV2() = v2Service.getChatStickers()

    /**
     * All five values, nulls included, reach the v3 service unchanged.
     */
    override suspend fun getChatMessagesV3(
        chatId: Long,
        messageId: Long?,
        compare: String?,
        limit: Int?,
        order: String?
    ) = v3Service.getChatMessages(
        chatId = chatId,
        messageId = messageId,
        compare = compare,
        limit = limit,
        order = order
    )

    override suspend fun getChatByLookup(hashId: String) =
        v3Service.getChatByLookup("${BaseHosts.conversationHost}/lookup/@$hashId")

    /**
     * The arguments are named because orderBy and filterTypeEnum appear in a different order here
     * than in this method's parameter list.
     */
    override suspend fun getChatListV3(
        limit: Int,
        updatedFrom: String?,
        updatedBefore: String?,
        modifiedFrom: String?,
        modifiedBefore: String?,
        filterTypeEnum: String?,
        orderBy: String?
    ) = v3Service.getChatList(
        limit = limit,
        updatedFrom = updatedFrom,
        updatedBefore = updatedBefore,
        modifiedFrom = modifiedFrom,
        modifiedBefore = modifiedBefore,
        orderBy = orderBy,
        filterTypeEnum = filterTypeEnum
    )

    override suspend fun getChatV3(request: GetChatRequestModel) = v3Service.getChat(request = request)

    override suspend fun sendMessageV3(request: SendMessageRequestModelV3) =
        v3Service.sendMessage(request = request)

    override suspend fun deleteMessagesV3(request: DeleteMessageRequestModel) =
        v3Service.deleteMessages(request = request)

    override suspend fun editMessageV3(request: EditMessageRequestModel) =
        v3Service.editMessage(request = request)

    /**
     * The channel hash id sits between "/v3/channels/" and "/join" on the conversation host.
     */
    override suspend fun joinPublicChatV3(publicChatHashId: String) =
        v3Service.joinPublicChat("${BaseHosts.conversationHost}/v3/channels/$publicChatHashId/join")

    override suspend fun markMessagesAsSeenV3(request: MarkReceivedMessageAsSeenRequestModel) =
        v3Service.markMessagesAsSeen(request = request)

    /**
     * The v3 remove request takes a list, so the single chat id becomes a one-element list.
     */
    override suspend fun removeChatV3(chatId: Long) =
        v3Service.removeChat(request = RemoveChatRequest(listOf(chatId)))

    override suspend fun getUnreadMessagesCount() =
        v3Service.getUnseenMessagesCount()

    override suspend fun searchInContacts(request: ChatSearchRequest) =
        v3Service.searchInContacts(request = request)

    override suspend fun searchInMessages(request: ChatSearchRequest) =
        v3Service.searchInMessages(request = request)

    /**
     * This builds the same "/v3/channels/<link>/left" URL as leaveGroupV3, so both go through
     * leaveChannel.
     */
    override suspend fun leaveChannelV3(channelLink: String) =
        v3Service.leaveChannel("${BaseHosts.conversationHost}/v3/channels/$channelLink/left")

    override suspend fun markAllMessagesAsSeenBeforeMessageIDV3(request: MarkAllMessageAsSeenBeforeMessageIDRequestModel) =
        v3Service.markAllMessagesAsSeenBeforeMessageID(request = request)

    override suspend fun postReplyMarkupV3(requestBody: PostReplyMarkupRequestModel) =
        v3Service.postReplyMarkup(requestBody = requestBody)

    /**
     * markChatAsUnReadV3, blockChatV3, unBlockChatV3 and markChatAsReadV3 share changeChatStatus
     * with the same one-id request body. They differ only in the final path segment: mark_unread,
     * block, unblock or mark_read.
     */
    override suspend fun markChatAsUnReadV3(chatId: Long) =
        v3Service.changeChatStatus(
            "${BaseHosts.conversationHost}/v3/chats/mark_unread",
            ChangeChatStatusRequest(listOf(chatId))
        )

    override suspend fun blockChatV3(chatId: Long) =
        v3Service.changeChatStatus(
            "${BaseHosts.conversationHost}/v3/chats/block",
            ChangeChatStatusRequest(listOf(chatId))
        )

    override suspend fun unBlockChatV3(chatId: Long) =
        v3Service.changeChatStatus(
            "${BaseHosts.conversationHost}/v3/chats/unblock",
            ChangeChatStatusRequest(listOf(chatId))
        )

    override suspend fun markChatAsReadV3(chatId: Long) =
        v3Service.changeChatStatus(
            "${BaseHosts.conversationHost}/v3/chats/mark_read",
            ChangeChatStatusRequest(listOf(chatId))
        )

    /**
     * Groups are left through the channel endpoint, with the group link in place of a channel
     * link.
     */
    override suspend fun leaveGroupV3(groupLink: String) =
        v3Service.leaveChannel("${BaseHosts.conversationHost}/v3/channels/$groupLink/left")

    override suspend fun getTemplatesV3(type: String) =
        v3Service.getTemplates(type = type)

    /**
     * Only the parameters that the chosen verb uses are sent. GET sends the query params and
     * ignores the body, POST and PUT send the body and ignore the params, and DELETE sends only
     * the URL.
     */
    override suspend fun makeDynamicRequest(
        method: String,
        url: String,
        params: Map<String, String>,
        body: RequestBody
    ): DataWrapper<Unit> {
        // Upper-casing first lets "get" or "Post" match. Any other verb, such as "patch", throws
        // IllegalArgumentException("Unsupported method: patch") before any request is made.
        return when (method.uppercase()) {
            "GET" -> dynamicService.dynamicGet(url, params)
            "POST" -> dynamicService.dynamicPost(url, body)
            "PUT" -> dynamicService.dynamicPut(url, body)
            "DELETE" -> dynamicService.dynamicDelete(url)
            else -> throw IllegalArgumentException("Unsupported method: $method")
        }
    }
}
