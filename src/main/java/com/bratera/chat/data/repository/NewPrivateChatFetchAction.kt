/*
 * Starts the second step for a private chat. When the chat response carries data, it requests user
 * details for that chat's contact. It then passes that response, together with
 * NewPrivateChatSaveAction::invoke, to repository.useResponseAndHandleError.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatModel
import com.bratera.chat.data.db.model.ChatDbModel
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class NewPrivateChatFetchAction(
    private val res: Response<ChatModel>,
    private val repository: ChatRepositoryImpl,
    private val dbChat: Ref.ObjectRef<ChatDbModel>,
    private val flow: FlowCollector<DataState<Chat>>
) {
    suspend operator fun invoke() {
        res.body()?.data?.apply {
            // A missing body, data, contact or contact id throws here instead of skipping the
            // request; the request list holds only this one id.
            val contactId = res.body()!!.data!!.contact!!.id!!
            repository.dalService.getChatListUserDetail(
                listOf(contactId),
            ).apply {
                repository.useResponseAndHandleError(
                    this, NewPrivateChatSaveAction(
                        dbChat,
                        repository,
                        res,
                        flow
                    )::invoke
                )
            }
        }
    }
}
