/*
 * Handles the user-detail response for a fetched chat. When its body is present, it maps the users
 * and stores the result of repository.newSaveChatInDb in the shared dbChat reference. It emits
 * nothing.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListUserModel
import com.bratera.chat.data.api.model.chat.ChatModel
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.data.mapper.ChatMapper
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class NewGetChatSaveAction(
    private val dbChat: Ref.ObjectRef<ChatDbModel>,
    private val repository: ChatRepositoryImpl,
    private val res: Response<ChatModel>
) {
    suspend operator fun invoke(userData: Response<List<ChatListUserModel>>) {
        if (userData.body() != null) {
            val userList = ChatMapper.mapUsersFromCoreToUserModel(userData.body()!!)
            // res.body() is asserted non-null, so a chat response without a body throws here.
            dbChat.element = repository.newSaveChatInDb(res.body()!!, userList)
        }
    }
}
