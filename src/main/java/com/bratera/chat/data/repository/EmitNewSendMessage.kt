/*
 * Stores the server's reply to a sent chat message in the local cache, tagged with whether its
 * author and related records are known locally. emitNewSendMessage reads the message type from the
 * response and asks dataAccessLayerRepository.check about the sender, plus the linked entityId for
 * product or vendor messages. It turns each answer into an IdentificationStatus and passes it to
 * the matching suspendSaveNew…MessageToCache method on MessageRepositoryImpl. The conversation id
 * and validation key come from the locally built Message, while every other saved value is read
 * from the response. Responses without a message, and message types outside the five handled ones,
 * cache nothing.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.res.message.SendMessageResponse
import com.bratera.chat.data.model.MessageType
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import retrofit2.Response

/**
 * Suspends until the check flow for the chosen type completes. Each state that flow emits leads to
 * one cache write, so a check that emits twice saves the message twice.
 */
suspend fun emitNewSendMessage(
    res: Response<SendMessageResponse>,
    impl: MessageRepositoryImpl,
    message: Message,
    flow: FlowCollector<DataState<Int>>
) {
    // The whole body runs only when the response has a parsed body with data and a message. A
    // non-success response or an empty body returns without touching the cache.
    res.body()?.data?.message?.let {
        // The non-null assertions on data cannot fail inside this let, because entering it already
        // required data to be non-null, and Response.body() returns the same stored object on
        // every call. The mapper turns the raw messageType into a MessageType, and unmatched kinds
        // fall into the empty else branch.
        when (impl.messageMapper.getMessageType(res.body()?.data!!.messageType)) {
            MessageType.TEXT -> {
                // For text messages only the sender id is checked; the empty conversation and
                // entity lists ask about nothing else.
                impl.dataAccessLayerRepository.check(
                    authorIds = arrayListOf(res.body()?.data!!.sender.id),
                    conversationIds = arrayListOf(),
                    entityIds = arrayListOf()
                ).transform {
                    // Every state from check is rewrapped as Success. A Success answer becomes
                    // identified and an Error becomes temporaryIdentification, so a failed lookup
                    // still leads to the message being cached rather than dropped.
                    emit(
                        DataState.Success(
                            when (it) {
                                is DataState.Success -> {
                                    IdentificationStatus.identified
                                }
                                is DataState.Error -> {
                                    IdentificationStatus.temporaryIdentification
                                }
                            }
                        )
                    )
                }.collect {
                    // it.data is the IdentificationStatus chosen in the transform, passed through
                    // as the save's last argument.
                    when (it) {
                        is DataState.Success -> {
                            // The send status is stored as the enum's ordinal Int, so reordering
                            // the MessageSendStatus constants would change the meaning of rows
                            // that are already cached.
                            impl.suspendSaveNewTextMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.SUCCEED.ordinal,
                                it.data
                            )
                        }
                        is DataState.Error -> {
                            impl.suspendSaveNewTextMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.FAILED.ordinal,
                                IdentificationStatus.temporaryIdentification
                            )
                        }
                    }
                }
            }
            // Picture messages follow the same check-then-save path as text messages and differ
            // only in the cache method they call.
            MessageType.PICTURE -> {
                impl.dataAccessLayerRepository.check(
                    authorIds = arrayListOf(res.body()?.data!!.sender.id),
                    conversationIds = arrayListOf(),
                    entityIds = arrayListOf()
                ).transform {
                    emit(
                        DataState.Success(
                            when (it) {
                                is DataState.Success -> {
                                    IdentificationStatus.identified
                                }
                                is DataState.Error -> {
                                    IdentificationStatus.temporaryIdentification
                                }
                            }
                        )
                    )
                }.collect {
                    when (it) {
                        is DataState.Success -> {
                            impl.suspendSaveNewPictureMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.SUCCEED.ordinal,
                                it.data
                            )
                        }
                        is DataState.Error -> {
                            impl.suspendSaveNewPictureMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.FAILED.ordinal,
                                IdentificationStatus.temporaryIdentification
                            )
                        }
                    }
                }
            }
            // Voice messages use the same sender-only check and differ only in the cache method
            // they call.
            MessageType.VOICE -> {
                impl.dataAccessLayerRepository.check(
                    authorIds = arrayListOf(res.body()!!.data!!.sender.id),
                    conversationIds = arrayListOf(),
                    entityIds = arrayListOf()
                ).transform {
                    emit(
                        DataState.Success(
                            when (it) {
                                is DataState.Success -> {
                                    IdentificationStatus.identified
                                }
                                is DataState.Error -> {
                                    IdentificationStatus.temporaryIdentification
                                }
                            }
                        )
                    )
                }.collect {
                    when (it) {
                        is DataState.Success -> {
                            impl.suspendSaveNewVoiceMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.SUCCEED.ordinal,
                                it.data
                            )
                        }
                        is DataState.Error -> {
                            impl.suspendSaveNewVoiceMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.FAILED.ordinal,
                                IdentificationStatus.temporaryIdentification
                            )
                        }
                    }
                }
            }
            MessageType.PRODUCT -> {
                // Product messages also send the message's entityId in the entityIds list, so
                // identification covers the referenced entity as well as the sender. Here
                // message!! is asserted again after the earlier null check.
                impl.dataAccessLayerRepository.check(
                    authorIds = arrayListOf(res.body()!!.data!!.sender.id),
                    conversationIds = arrayListOf(),
                    entityIds = arrayListOf(res.body()?.data!!.message!!.entityId)
                ).transform {
                    emit(
                        DataState.Success(
                            when (it) {
                                is DataState.Success -> {
                                    IdentificationStatus.identified
                                }
                                is DataState.Error -> {
                                    IdentificationStatus.temporaryIdentification
                                }
                            }
                        )
                    )
                }.collect {
                    when (it) {
                        is DataState.Success -> {
                            // Example: if check answers Success, the message is saved with
                            // SUCCEED's ordinal and identified. If it answers Error, the transform
                            // still delivers a Success, so the message is saved with SUCCEED's
                            // ordinal and temporaryIdentification.
                            impl.suspendSaveNewProductMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.SUCCEED.ordinal,
                                it.data
                            )
                        }
                        is DataState.Error -> {
                            impl.suspendSaveNewProductMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.FAILED.ordinal,
                                IdentificationStatus.temporaryIdentification
                            )
                        }
                    }
                }
            }
            MessageType.VENDOR -> {
                // Vendor messages read the same entityId field but place it in the conversationIds
                // list instead of entityIds.
                impl.dataAccessLayerRepository.check(
                    authorIds = arrayListOf(res.body()!!.data!!.sender.id),
                    conversationIds = arrayListOf(res.body()!!.data!!.message!!.entityId),
                    entityIds = arrayListOf()
                ).transform {
                    emit(
                        DataState.Success(
                            when (it) {
                                is DataState.Success -> {
                                    IdentificationStatus.identified
                                }
                                is DataState.Error -> {
                                    IdentificationStatus.temporaryIdentification
                                }
                            }
                        )
                    )
                }.collect {
                    when (it) {
                        is DataState.Success -> {
                            impl.suspendSaveNewVendorMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.SUCCEED.ordinal,
                                it.data
                            )
                        }
                        is DataState.Error -> {
                            impl.suspendSaveNewVendorMessageToCache(
                                message.conversationId,
                                message.validationKey,
                                res,
                                MessageSendStatus.FAILED.ordinal,
                                IdentificationStatus.temporaryIdentification
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
