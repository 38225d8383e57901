/*
 * Handles the contact-detail response for a private chat. It maps the users, passes them with the
 * chat body to repository.newSaveChatInDb, and keeps the result in the caller's shared dbChat
 * reference. Then it emits that row as a domain Chat, or an error when the user body is absent.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListUserModel
import com.bratera.chat.data.api.model.chat.ChatModel
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.data.mapper.ChatMapper
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class NewPrivateChatSaveAction(
    private val dbChat: Ref.ObjectRef<ChatDbModel>,
    private val repository: ChatRepositoryImpl,
    private val res: Response<ChatModel>,
    private val flow: FlowCollector<DataState<Chat>>
) {
    suspend operator fun invoke(userData: Response<List<ChatListUserModel>>) {
        if (userData.body() != null) {
            val userList = ChatMapper.mapUsersFromCoreToUserModel(userData.body()!!)
            dbChat.element = repository.newSaveChatInDb(res.body()!!, userList)
            // This reads dbChat.element, which was set on the line above, so it must follow that
            // call.
            flow.emit(DataState.Success(repository.chatMapper.getChatDbToDomain(dbChat.element!!)))
        } else {
            // Without a user body nothing is passed to newSaveChatInDb, and dbChat keeps its
            // earlier value.
            flow.emit(DataState.Error(Exception("error")))
        }
    }
}
