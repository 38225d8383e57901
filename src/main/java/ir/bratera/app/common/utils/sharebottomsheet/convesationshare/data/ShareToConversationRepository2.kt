/*
 * Suspend-only data access for sharing into conversations. Each method forwards its arguments to
 * ApiHelper unchanged and returns its nullable result, adding no caching or mapping.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListModel
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListUserModel
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatModel
import ir.bratera.app.common.utils.sharebottomsheet.model.NewGetPrivateChatRequest
import ir.bratera.app.common.utils.sharebottomsheet.model.SendMessageRequestBody
import ir.bratera.app.common.utils.sharebottomsheet.model.SendMessageResponse
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.user.SearchUsers

import javax.inject.Inject

/**
 * ApiHelper is supplied through constructor injection.
 */
class ShareToConversationRepository2  @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * Returns the chat that ApiHelper produces for the request, or null.
     */
    suspend fun createPrivateChat(newGetPrivateChatRequest: NewGetPrivateChatRequest): ChatModel? {
        return apiHelper.createPrivateChat(newGetPrivateChatRequest)
    }

    /**
     * limit and offset are passed through as given, so callers handle paging.
     */
    suspend fun getChatList(limit: Int, offset: Int): ChatListModel? {
        return apiHelper.getChatList(limit, offset)
    }

    /**
     * Looks up user rows for the given ids, for example the other members of listed chats.
     */
    suspend fun getUserOfChaList(userIds: List<Int>): List<ChatListUserModel>? {
        return apiHelper.getUserOfChatList(userIds)
    }

    /**
     * The search type is fixed to "user", so callers control only the filter.
     */
    suspend fun getUsers(filter: DefaultFilter): SearchUsers? {
        return apiHelper.userSearch("user", filter);
    }

    /**
     * Returns ApiHelper's response for sending the message, or null.
     */
    suspend fun sendMessage(sendMessageRequestBody: SendMessageRequestBody): SendMessageResponse? {
        return apiHelper.sendMessage(sendMessageRequestBody)
    }
}
