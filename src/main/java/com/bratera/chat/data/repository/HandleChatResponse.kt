/*
 * Turns one fetched chat response into a domain chat emitted on the given flow. Missing data emits
 * an error. Otherwise the contact's details are fetched, the chat is mapped with them and saved
 * through the DAO, and it is reloaded by chat id into the caller's dbChat reference before being
 * mapped and emitted as success.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatModel
import com.bratera.chat.data.db.model.ChatDbModel
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Chat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

private suspend fun ChatRepositoryImpl.handleChatResponse(
    res: Response<ChatModel>,
    dbChat: Ref.ObjectRef<ChatDbModel>,
    flow: FlowCollector<DataState<Chat>>
) {
    if (res.body()?.data == null) {
        flow.emit(DataState.Error(Exception("ewesdasdasdasd")))
        return
    } else {
        val id = res.body()!!.data?.contact?.id
        val internalList = dalService.getChatListUserDetail(listOf(id!!))
        internalList.useResponseAndHandleError {
            // Store the chat together with its contact details, then reload it from the database
            chatDao.saveChats(
                chatMapper.mapDataOFCoreForSaveUserAndVendor(
                    internalList.body()!!,
                    listOf(res.body()!!.data)
                )
            )
            dbChat.element = chatDao.getChatById(res.body()!!.data!!.id!!)
        }
        // dbChat.element is read after the block, so it holds either the row loaded there or
        // whatever the caller already placed in it.
        val chatDomain = chatMapper.getChatDbToDomain(dbChat.element!!)
        flow.emit(DataState.Success(chatDomain))
    }
}
