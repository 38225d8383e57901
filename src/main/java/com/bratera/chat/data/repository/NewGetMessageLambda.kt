/*
 * Turns a fetched message page into saved rows. Sender ids and product or vendor entity ids go
 * into the caller's lists, and a data access check runs on them. On success the mapped messages
 * are saved for chatId and a page summary is emitted to flow; failures emit DataState.Error.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.message.NewMessageApiModel
import com.bratera.chat.data.api.res.message.MessagesData
import com.bratera.chat.data.model.MessageType
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import retrofit2.Response

@Suppress("NAME_SHADOWING", "TooGenericExceptionCaught")
internal class NewGetMessageLambda(private val res: Response<NewMessageApiModel>, private val owner: MessageRepositoryImpl, private val users: ArrayList<Int>, private val vendor: ArrayList<Int>, private val product: ArrayList<Int>, private val flow: FlowCollector<DataState<NewGetMessageUseCase.Result>>, private val msgId: Int?, private val chatId: Int) : suspend (Response<NewMessageApiModel>) -> Unit {

    // The captured response is read instead of the argument.
    override suspend fun invoke(response: Response<NewMessageApiModel>) {
        val body = res.body()
        val data = body?.data
        val messages: List<MessagesData?>? = data?.messages

        // A missing body, data or message list ends here with a single error, and the check never
        // runs.
        if (messages == null) {
            flow.emit(DataState.Error(Exception("Dal services")))
            return
        }

        for (t in messages) {
            // Every message, its sender and the sender id must be non-null, or this throws. The
            // lists are appended to, so entries already in them stay.
            users.add(t!!.sender!!.id!!)
            // Only PRODUCT and VENDOR types add an entityId; other types add only the sender.
            when (owner.messageMapper.getMessageType(t!!.messageType)) {
                MessageType.PRODUCT -> product.add(t.message!!.entityId!!)
                MessageType.VENDOR -> vendor.add(t.message!!.entityId!!)
                else -> {}
            }
        }
        return owner.dataAccessLayerRepository.check(users, vendor, product)
            .catch {
                // This Error goes downstream of catch, so the collect below receives it and sends
                // a plain Error to flow.
                emit(DataState.Error(Exception()))
            }.collect {
                when(it){
                    is DataState.Error ->{
                        flow.emit(DataState.Error(Exception()))
                    }
                    is DataState.Success ->{
                        val saveMessagesInput = owner.messageMapper.getNewSaveMessagesInput(res.body()!!.data!!.messages!!, it.data)
                        @Suppress("ControlFlowWithEmptyBody")
                        val replace =
                            if (saveMessagesInput.messages.isNotEmpty() && msgId==null) {
                                true
                            }
                            else {
                                false
                            }

                        owner.messageDao.saveMessages(saveMessagesInput, replace, chatId)

                        val content = res.body()?.data?.messages!!

                        if (content.isNotEmpty()) {
                            // Result gets the last message id, the count and the first message id;
                            // ids 10, 11, 12 give Result(12, 3, 10).
                            flow.emit(DataState.Success(NewGetMessageUseCase.Result(res.body()?.data?.messages!![res.body()?.data?.messages!!.size-1]?.id!!,res.body()?.data?.messages!!.size,res.body()?.data?.messages!![0]?.id!!)))
                        }
                        else {
                            // An empty page still reports success, with zeros.
                            flow.emit(DataState.Success(NewGetMessageUseCase.Result(0,0,0)))
                        }
                    }
                    else ->{}
                }
            }
    }
}
