package com.bratera.chat.domain.repository

import com.bratera.chat.data.api.model.message.VendorsProductModel
import com.bratera.chat.data.api.res.message.IsTypingResponse
import com.bratera.chat.data.model.ChatType
import com.bratera.chat.data.model.Direction
import com.bratera.chat.data.model.MessageStatus
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface MessageRepository {
    fun getMessagesDataSource(chatId: Int): Flow<List<Message>>

    /**
     * messageId is a boxed Integer, so null is accepted here while chatId cannot be.
     */
    fun newGetMessage(chatId: Int, messageId: Int?, direction: Direction, type: ChatType): Flow<DataState<NewGetMessageUseCase.Result>>

    fun isTyping(chatId: Int, userId: Int): Flow<DataState<IsTypingResponse>>

    fun newDeleteMessage(chatId: Int, messageIds: List<Int>): Flow<DataState<Boolean>>

    /**
     * type is a plain String here, whereas newGetMessage takes a ChatType.
     */
    fun vendorProduct(type: String, chatId: Int, userId: Int, vendorId: Int): Flow<DataState<VendorsProductModel>>

    fun getLastActivity(userId: Int): Flow<DataState<Date>>

    fun newSendMessage(message: Message): Flow<DataState<Int>>

    /**
     * This call is synchronous and selects by MessageStatus rather than by chat or message ids. It
     * returns an Either holding an Integer.
     */
    fun deleteFailedMessage(status: MessageStatus): Either<Failure, Int>
}
