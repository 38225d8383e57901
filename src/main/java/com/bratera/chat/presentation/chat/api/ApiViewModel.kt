/*
 * Sends a product or text message into a chat found by its hash id and reports the outcome as
 * Android string resource ids. Each send method returns a cold flow. When that flow is collected,
 * it looks up the chat through GetChatUseCase and builds a message using the resolved chat id. It
 * passes that message to NewSendMessageUseCase and maps each result to a resource id through a
 * collector that writes back into the same flow. The empty catch blocks swallow exceptions from
 * either use case flow, so a collector may receive no value at all.
 */
package com.bratera.chat.presentation.chat.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.data.model.MessageStatus
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.User
import com.bratera.chat.domain.usecase.chat.GetChatUseCase
import com.bratera.chat.domain.usecase.message.NewSendMessageUseCase
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ApiViewModel(
    private val getChatUseCase: GetChatUseCase,
    private val newSendMessageUseCase: NewSendMessageUseCase
) : ViewModel() {

    /**
     * Only the chat id, product id and source carry real data. The sender, title, price, stock,
     * vendor and images are empty strings, zeros or nulls, and the send timestamp is the current
     * time.
     */
    private fun getProductMessage(chatId: Int, productId: Int, messageSource: String?) =
        Message.Product(
            id = 0,
            sender = User.Default(0, "", "", null, Date(), false, null),
            chatId = chatId,
            sendAt = Date(),
            status = false,
            replyMessage = null,
            messageSource = messageSource,
            productId = productId,
            productTitle = "",
            productPrice = 0,
            productImage = null,
            vendorName = "",
            isOutOfStock = false,
            isNotAcceptingOrder = null,
            productStock = 0,
            smallProductImage = null,
            canAddToCart = true
        )

    /**
     * Uses the same placeholder sender, id and timestamp as the product message, but carries the
     * text and starts with MessageStatus.SENT.
     */
    private fun getTextMessage(chatId: Int, text: String, messageSource: String?): Message =
        Message.Text(
            id = 0,
            sender = User.Default(0, "", "", null, Date(), false, null),
            chatId = chatId,
            sendAt = Date(),
            status = false,
            replyMessage = null,
            messageSource = messageSource,
            text = text,
            messageStatus = MessageStatus.SENT
        )

    fun sendProductMessage(
        hashId: String, productId: Int, productPrice: Int, messageSource: String?
    ): Flow<Int> = flow {
        run {
            // The lookup flow may emit several states. Each Success triggers a send, so two
            // Success values send the message twice. Each Error emits the load-failure id, and any
            // other state is ignored.
            getChatUseCase.invoke(GetChatUseCase.Params(chatId = null, chatHashId = hashId)).catch { }
                .collect { chat ->
                    when (chat) {
                        is DataState.Success -> {
                            // The send results are handed to SendProductResultCollector wrapping
                            // this flow's collector, so their resource ids reach the caller from
                            // inside this same flow.
                            newSendMessageUseCase.invoke(
                                params = NewSendMessageUseCase.Params(
                                    message = getProductMessage(
                                        chatId = chat.data.id,
                                        productId = productId,
                                        messageSource = messageSource
                                    )
                                )
                            ).catch { }.collect(SendProductResultCollector((this@flow)))
                        }
                        is DataState.Error -> {
                            // Emits the chat-load failure id, and no message is sent for this
                            // state.
                            this@flow.emit(R.string.err_failed_to_load_chat)
                        }
                        else -> {}
                    }
                }
        }
    }

    fun sendTextMessage(
        hashId: String, text: String, productPrice: Int, messageSource: String?
    ): Flow<Int> = flow {
        run {
            getChatUseCase.invoke(GetChatUseCase.Params(chatId = null, chatHashId = hashId)).catch { }
                .collect { chat ->
                    when (chat) {
                        is DataState.Success -> {
                            // This is the same lookup-then-send path as the product method, but
                            // SendTextResultCollector maps the results, to the same two resource
                            // ids.
                            newSendMessageUseCase.invoke(
                                params = NewSendMessageUseCase.Params(
                                    message = getTextMessage(
                                        chatId = chat.data.id,
                                        text = text,
                                        messageSource = messageSource
                                    )
                                )
                            ).catch { }.collect(SendTextResultCollector((this@flow)))
                        }
                        is DataState.Error -> {
                            this@flow.emit(R.string.err_failed_to_load_chat)
                        }
                        else -> {}
                    }
                }
        }
    }
}
