/*
 * Connects the chat data source contract to the injected v2 service. Nearly every method forwards
 * its arguments and returns the service's DataWrapper unchanged. The one exception is the
 * unread-count lookup, which repeats the service call until it gets a Success or runs out of
 * tries.
 */
package com.bratera.app.api.chat.source

import android.util.Log
import com.bratera.app.api.chat.v2.model.request.BlockUserRequestModel
import com.bratera.app.api.chat.v2.model.request.CreatePrivateChatRequestModel
import com.bratera.app.api.chat.v2.model.request.SendMessageRequestModel
import com.bratera.app.api.chat.v2.model.response.BlockUserResponseModel
import com.bratera.app.api.chat.v2.model.response.CreatePrivateChatResponseModel
import com.bratera.app.api.chat.v2.model.response.GetChannelInfoResponseModel
import com.bratera.app.api.chat.v2.model.response.GetChatListResponseModel
import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import com.bratera.app.api.chat.v2.model.response.JoinChannelResponseModel
import ir.bratera.app.realstory.data.entity.SendMessageResponseModel
import com.bratera.app.api.chat.v2.model.response.UnreadMessagesCountResponseModel
import com.bratera.app.api.chat.v2.service.ChatApiV2Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class ChatApiDataSourceImpl @Inject constructor(
    private val v2Service: ChatApiV2Service
) : ChatApiDataSource {

    /**
     * Join, channel info and block have no declared return types, so each exposes exactly the type
     * that the matching service method declares.
     */
    override suspend fun joinChannel(channelLink: String) = v2Service.joinChannel(channelLink)
    override suspend fun getChannelInfo(channelLink: String) = v2Service.getChannelInfo(channelLink)
    override suspend fun blockUser(request: BlockUserRequestModel) =
        v2Service.blockUser(request)
    // Tries three times for a successful result, then returns one final attempt as is.
    override suspend fun getUnreadMessagesCount(): DataWrapper<UnreadMessagesCountResponseModel> {
        // The loop runs for i = 0, 1, 2. A Success on the second try returns after two calls,
        // while three non-Success results lead to a fourth call below.
        for(i in 0..2) {
            Log.d("UNREAD_CHAT","in repo in loop")
            val result = v2Service.getUnreadMessagesCount()
            // Any wrapper that is not DataWrapper.Success counts as a miss and triggers another
            // call, whatever its kind.
            if(result is DataWrapper.Success){
                return result
            }
        }
        Log.d("UNREAD_CHAT","in repo out-end loop")
        return v2Service.getUnreadMessagesCount()
    }
    // ########## V2 Implementation ##########
    override suspend fun getChatListV2(
        offset: Int,
        limit: Int
    ): DataWrapper<GetChatListResponseModel> {
        // The service takes limit first, so the two paging arguments are passed in the reverse of
        // this method's own order.
        return v2Service.getChatList(limit, offset)
    }

    override suspend fun createPrivateChatV2(request: CreatePrivateChatRequestModel): DataWrapper<CreatePrivateChatResponseModel> {
        return v2Service.createPrivateChat(request)
    }

    override suspend fun getVendorChatResponseDataV2(userId: Long): DataWrapper<GetVendorChatResponseDataResponseModel> {
        return v2Service.getVendorChatResponseData(userId)
    }

    override suspend fun sendMessageV2(request: SendMessageRequestModel): DataWrapper<SendMessageResponseModel> {
        return v2Service.sendMessage(request)
    }
}
