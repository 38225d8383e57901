/*
 * Sends, fetches and deletes chat messages through a remote message service and keeps the local
 * message and chat tables in step. Each public operation returns a cold Flow that first emits
 * Loading and then calls the service with the session access token. The response then goes through
 * useMessageAndHandleError, which turns 4xx bodies into ResponseError and passes every other
 * response to a handler, often a separate class that is given this repository and the flow
 * collector. A text message is stored as a SENDING row under a temporary id before the network
 * call; saveMessageInDb or the catch blocks later mark it SENT or FAILED. Picture, voice and video
 * messages are uploaded first and then carry the returned file id and url.
 */
package com.bratera.chat.data.repository

import android.util.Log
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.model.HttpError
import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import com.bratera.chat.data.api.model.message.VendorsProductModel
import com.bratera.chat.data.api.req.message.DeleteMessagesRequest
import com.bratera.chat.data.api.req.message.FileOfAttachment
import com.bratera.chat.data.api.req.message.ListOfFileAttachment
import com.bratera.chat.data.api.req.message.LocationPoint
import com.bratera.chat.data.api.req.message.MetaData
import com.bratera.chat.data.api.req.message.SendMessageRequest
import com.bratera.chat.data.api.res.message.IsTypingResponse
import com.bratera.chat.data.api.res.message.SendMessageResponse
import com.bratera.chat.data.api.service.MessageService
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.entity.message.MessageData
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.input.SaveMessagesInput
import com.bratera.chat.data.mapper.MessageMapper
import com.bratera.chat.data.model.ChatType
import com.bratera.chat.data.model.Direction
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.data.model.MessageType
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.FileType
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.User
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.domain.repository.DataAccessLayerRepository
import com.bratera.chat.domain.repository.FileRepository
import com.bratera.chat.domain.repository.MessageRepository
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import com.google.gson.Gson
import java.io.File
import java.util.Date
import java.util.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * messageDao, chatDao, messageMapper and dataAccessLayerRepository are not private, so objects
 * handed this instance, such as NewSendMessageCollector2, DeleteMessageAction or MessagesMapFlow,
 * can reach them; userDoa, fileRepository and configRepository stay private.
 */
class MessageRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    val messageDao: MessageDao,
    val chatDao: ChatDao,
    private val userDoa: UserDao,
    val messageMapper: MessageMapper,
    private val fileRepository: FileRepository,
    private val configRepository: ConfigRepository,
    val dataAccessLayerRepository: DataAccessLayerRepository
) : BaseRepository(userSessionProvider, webService), MessageRepository {
    /**
     * Built once per repository instance from the WebService that is also passed to
     * BaseRepository.
     */
    private val messageService = webService.buildService(MessageService::class.java)

    override fun newSendMessage(message: Message): Flow<DataState<Int>> = flow {
        // Temporary local id used until the server confirms the message
        var tempId = Random().nextInt(10000) + 100
        // Loading is emitted before any upload, database write or request.
        emit(DataState.Loading)
        try {
            // The token is read once and reused for the send call after any upload finishes.
            val accessToken = getUserSession().accessToken
            when (message) {
                is Message.Picture -> {
                    fileRepository.uploadFile(
                        File(message.pictureData.path),
                        FileType.MESSAGE_PICTURE
                    ).also {
                        // A failed upload is reported and the message is not sent
                        if (it.left != null) {
                            emit(DataState.Error(Exception("picture")))
                            return@flow
                        }
                        // The cast and the index 0 require the upload to return a
                        // ListOfFileAttachment with at least one entry. Its first id and url are
                        // written into the passed message object itself, replacing the local file
                        // path, and getSendMessageRequest reads them from there to build the
                        // attachment.
                        with(it.right!! as ListOfFileAttachment){
                            message.pictureData.id = this.id[0]
                            message.pictureData.path = this.url[0]
                        }
                    }
                }
                is Message.Voice -> {
                    fileRepository.uploadFile(
                        File(message.voiceData.path),
                        FileType.MESSAGE_VOICE
                    ).also {
                        // As with pictures, a failed upload ends the flow before the request
                        // is built.
                        if (it.left != null) {
                            emit(DataState.Error(Exception("user")))
                            return@flow
                        }
                        with(it.right!! as ListOfFileAttachment){
                            message.voiceData.id = this.id[0]
                            message.voiceData.path = this.url[0]
                        }
                    }
                }
                is Message.Video -> {
                    // Same upload-then-mutate sequence as for pictures, using
                    // FileType.MESSAGE_VIDEO and the video data.
                    fileRepository.uploadFile(File(message.videoData.path), FileType.MESSAGE_VIDEO)
                        .also {
                            if (it.left != null) {
                                emit(DataState.Error(Exception("user")))
                                return@flow
                            }
                            with(it.right!! as ListOfFileAttachment){
                                message.videoData.id = this.id[0]
                                message.videoData.path = this.url[0]
                            }
                        }
                }
                is Message.Text -> {
                    // The random id is raised by the id that getLastMessageID returns for this
                    // chat. For example, a stored id of 500 plus a draw of 42 + 100 gives 642.
                    // With no stored message, the id stays in 100..10099.
                    messageDao.getLastMessageID(message.chatId)?.let {
                        tempId += it
                    }
                    // Only text messages get a local row before sending, with SENDING status and
                    // seen false, so they appear right away. Media messages are written only by
                    // saveMessageInDb after the server answers.
                    val messageEntity = MessageEntity(
                        id = tempId,
                        senderId = getUserSession().userId,
                        chatId = message.chatId,
                        date = message.date,
                        seen = false,
                        type = MessageType.TEXT,
                        data = MessageData.Text(message.text),
                        repliedMessageId = message.repliedMessage?.id,
                        messageStatus = MessageStatus.SENDING.name
                    )
                    // A replied-message row is inserted even when there is no reply; the id and
                    // sender id then fall back to -1 and text and thumbnail are null.
                    val withContext = RepliedMessageEntity(
                        id = message.repliedMessage?.id ?: -1,
                        senderId = message.repliedMessage?.sender?.id ?: -1,
                        text = message.repliedMessage?.text,
                        thumbnail = message.repliedMessage?.thumbnail
                    )
                    messageDao.insertMessages(listOf(messageEntity))
                    messageDao.insertRepliedMessages(listOf(withContext))
                    // Success(0) comes before the network call, so a collector can see Success and
                    // later an error or further emissions from the same flow.
                    emit(DataState.Success(0))
                }
                else -> {}
            }
            // tempId travels in the request. saveMessageInDb later reads response.metadata.tempId
            // to find the local SENDING row.
            val request = getSendMessageRequest(message, tempId)
            val response =
                messageService.newSendMessage(accessToken, request)
            // Any non-2xx code, 4xx included, is thrown here and handled by the HttpException
            // catch below. The 4xx branch of useMessageAndHandleError is therefore not reached for
            // sends.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            useMessageAndHandleError(response) { res ->
                // The sender, and the product or shop that the message names, are looked up
                // before the message is saved.
                val sent = res.body()?.data
                // The mapped type decides where the single optional entityId goes: into the vendor
                // list for VENDOR, into the product list for PRODUCT, otherwise nowhere. The
                // sender id list likewise holds zero or one id.
                val type = messageMapper.getMessageType(sent?.messageType)
                val entityIds = arrayListOf<Int>().apply { sent?.message?.entityId?.let { add(it) } }
                // The unchecked cast lets NewSendMessageCollector2 emit into this DataState<Int>
                // flow through a FlowCollector<Any?>. NewSendMessageCatch1 handles exceptions
                // raised by the check flow before they reach the outer try.
                @Suppress("UNCHECKED_CAST")
                dataAccessLayerRepository.check(
                    arrayListOf<Int>().apply { sent?.sender?.id?.let { add(it) } },
                    if (type == MessageType.VENDOR) entityIds else arrayListOf(),
                    if (type == MessageType.PRODUCT) entityIds else arrayListOf()
                ).catch(NewSendMessageCatch1())
                    .collect(NewSendMessageCollector2(this@MessageRepositoryImpl, res, message, this as FlowCollector<Any?>))
            }
        } catch (tr: HttpException) {
            // Only text messages have a local row to mark FAILED; tempId is passed as both the
            // message id and the error id.
            if (message is Message.Text) {
                messageDao.updateLocalMessage(
                    tempMessageId = tempId,
                    status = MessageStatus.FAILED.name,
                    errorId = tempId
                )
            }
            // The HTTP error body is decoded with Gson into HttpError and emitted as
            // ResponseError, the same shape useMessageAndHandleError produces for 4xx.
            val gson = Gson()
            val target =
                gson.fromJson(String(tr.response()?.errorBody()?.bytes()!!), HttpError::class.java)
            emit(DataState.ResponseError(target))
        } catch (tr: Exception) {
            // Text failures mark the local row FAILED and emit a generic Exception("ErrorText");
            // other message types emit the original exception unchanged.
            if (message is Message.Text) {
                messageDao.updateLocalMessage(
                    tempMessageId = tempId,
                    status = MessageStatus.FAILED.name,
                    errorId = tempId
                )
                emit(DataState.Error(Exception("ErrorText")))
            } else {
                emit(DataState.Error(tr))
            }
        }
    }

    /**
     * Maps each Message subtype to a MessageType and, where the type has one, a body or file
     * attachment; the remaining fields are filled the same way for every type.
     */
    private fun getSendMessageRequest(
        message: Message,
        tempId: Int
    ): SendMessageRequest {
        lateinit var messageType: MessageType
        var messageBody: SendMessageRequest.MessageBody? = null
        var attachment: SendMessageRequest.Attachment.Files? = null
        when (message) {
            is Message.Text -> {
                messageType = MessageType.TEXT
                messageBody = SendMessageRequest.MessageBody.Text(
                    text = message.text
                )
            }
            is Message.Picture -> {
                messageType = MessageType.PICTURE
                // The picture body is the caption as text, or null when there is no caption.
                messageBody =
                    message.caption?.let {
                        SendMessageRequest.MessageBody.Text(
                            text = it
                        )
                    }
                // The attachment is built only when both the uploaded id and the url are non-null;
                // otherwise the request carries a null attachment. The voice and video branches
                // below follow the same rule.
                attachment = message.pictureData.id?.let { id ->
                    message.pictureData.path?.let { path ->
                        SendMessageRequest.Attachment.Files(
                            files = listOf(
                                FileOfAttachment(
                                    id = id,
                                    url = path
                                )
                            )
                        )
                    }
                }
            }
            is Message.Voice -> {
                messageType = MessageType.VOICE
                attachment = message.voiceData.id?.let { id ->
                    message.voiceData.path?.let { path ->
                        SendMessageRequest.Attachment.Files(
                            files = listOf(
                                FileOfAttachment(
                                    id = id,
                                    url = path
                                )
                            )
                        )
                    }
                }
            }
            is Message.Video -> {
                messageType = MessageType.VIDEO
                attachment = message.videoData.id?.let { id ->
                    message.videoData.path?.let { path ->
                        SendMessageRequest.Attachment.Files(
                            files = listOf(
                                FileOfAttachment(
                                    id = id,
                                    url = path
                                )
                            )
                        )
                    }
                }
            }
            is Message.Product -> {
                messageType = MessageType.PRODUCT
                messageBody = SendMessageRequest.MessageBody.Product(entityId = message.productId)
            }
            is Message.Vendor -> {
                messageType = MessageType.VENDOR
                messageBody = SendMessageRequest.MessageBody.Vendor(entityId = message.vendorId)
            }
            is Message.Notification -> {
                // Notification, OrderProcess and Unknown send only their type, with neither a body
                // nor an attachment.
                messageType = MessageType.NOTIFICATION
            }
            is Message.OrderProcess -> {
                messageType = MessageType.ORDER_PROCESS
            }
            is Message.Location -> {
                messageType = MessageType.LOCATION
                // A location is sent as a Maze body with empty text, and its LocationPoint
                // receives longitude first, then latitude.
                messageBody = SendMessageRequest.MessageBody.Maze(
                    text = "",
                    metadata = MetaData.Location(
                        location = LocationPoint(
                            message.longitude,
                            message.latitude
                        )
                    )
                )
            }
            is Message.Unknown -> {
                messageType = MessageType.UNKNOWN
            }
        }

        // chatId, the replied message id (null when not replying) and messageSource come from the
        // message for every type.
        return SendMessageRequest(
            chatId = message.chatId,
            repliedMessageId = message.repliedMessage?.id,
            message = messageBody,
            messageSource = message.messageSource,
            messageType = messageType,
            attachment = attachment,
            tempId = tempId
        )
    }

    override fun newGetMessage(
        chatId: Int,
        msgId: Int?,
        op: Direction,
        chatType: ChatType
    ): Flow<DataState<NewGetMessageUseCase.Result>> = flow {
        // The three id lists start empty and are handed to NewGetMessageLambda together with this
        // collector.
        val users = ArrayList<Int>()
        val vendors = ArrayList<Int>()
        val products = ArrayList<Int>()
        emit(DataState.Loading)
        // Direction.AFTER becomes ">="; every other direction becomes "<". The operator string is
        // sent to the service alongside msgId, which may be null.
        val inequality = if (op == Direction.AFTER) ">=" else "<"
        try {
            val accessToken = getUserSession().accessToken
            val response =
                messageService.newGetMessage(accessToken, chatId, msgId, inequality, chatType)
            Log.d("resCode", "resCode: ${response.code()}")
            // Non-4xx responses are handled by NewGetMessageLambda, which gets the response, this
            // repository, the id lists, the flow collector, msgId and chatId.
            useMessageAndHandleError(
                response,
                NewGetMessageLambda(
                    response,
                    this@MessageRepositoryImpl,
                    users,
                    vendors,
                    products,
                    this,
                    msgId,
                    chatId
                )
            )
        } catch (tr: Exception) {
            // Any exception, including one thrown by the handler, ends this flow with a single
            // Error emission after the log line.
            Log.d("catchCalled", "catchCalled: ${tr.message}")
            emit(DataState.Error(tr))
        }
    }

    override fun vendorProduct(
        orderBy: String,
        status: Int,
        pageSize: Int,
        page: Int
    ): Flow<DataState<VendorsProductModel>> = flow {
        emit(DataState.Loading)
        try {
            val accessToken = getUserSession().accessToken
            val response =
                messageService.getVendorProduct(accessToken, orderBy, status, pageSize, page)
            // Non-4xx responses are passed to emitVendorProduct along with this collector;
            // orderBy, status, pageSize and page go to the service unchanged.
            useMessageAndHandleError(response) { emitVendorProduct(it, this) }
        } catch (tr: Exception) {
            emit(DataState.Error(tr))
        }
    }

    override fun getMessagesDataSource(chatId: Int): Flow<List<Message>> {
        // Unlike the other reads, this returns no Loading or error states. The DAO flow for the
        // chat is wrapped by MessagesMapFlow together with this repository.
        return MessagesMapFlow(messageDao.getMessages(chatId), this@MessageRepositoryImpl)
    }

    override fun isTyping(
        chatId: Int,
        userId: Int
    ): Flow<DataState<IsTypingResponse>> = flow {
    }

    suspend fun saveMessageInDb(
        response: SendMessageResponse,
        chatListDataDetail: ChatListDataDetail?,
        sendMessage: Message
    ): Message {
        // The local reply id and reply object are copied onto the response data before mapping, so
        // the saved input carries the reply even though it comes from the sender's message.
        response.data?.localRepliedMessageId = sendMessage.repliedMessage?.id
        response.data?.localRepliedMessage = sendMessage.repliedMessage
        val input = messageMapper.getNewSaveMessagesInput(
            listOfNotNull(response.data),
            chatListDataDetail
        )
        // The chat's last message is updated first, for every message type.
        updateMessageInDb(sendMessage, input, response)
        if (sendMessage is Message.Text) {
            // Text messages already have a local row, so only the sender rows are added and the
            // SENDING row is updated. Each sender insert is skipped when its list is empty.
            if (input.senders.isNotEmpty()) {
                messageDao.insertSenders(senders = input.senders)
            }
            if (input.sendersVendors.isNotEmpty()) {
                messageDao.insertSendersVendors(senders = input.sendersVendors)
            }
            // response.data.id and response.metadata.tempId must both be non-null here, or the !!
            // throws. The server id, SENT and the tempId identify and update the row that
            // newSendMessage inserted.
            messageDao.updateLocalMessage(
                response.data?.id!!,
                MessageStatus.SENT.name,
                response.metadata?.tempId!!
            )
        } else
            messageDao.saveMessages(input)
        // The same message object is returned, including any file id and url written during
        // upload.
        return sendMessage
    }

    /**
     * Requires input.messages to have at least one entry that is a MessageEntity, because only
     * index 0 is read. The text comes from the response, and the other fields come from the mapped
     * entity.
     */
    private suspend fun updateMessageInDb(
        sendMessage: Message,
        input: SaveMessagesInput,
        response: SendMessageResponse
    ) = chatDao.updateChatLastMessage(
        chatId = sendMessage.chatId,
        newMessage = LastMessage(
            id = (input.messages[0] as MessageEntity).id,
            text = response.data?.message?.text.orEmpty(),
            date = (input.messages[0] as MessageEntity).date,
            seen = (input.messages[0] as MessageEntity).seen,
            senderId = (input.messages[0] as MessageEntity).senderId,
            type = (input.messages[0] as MessageEntity).type
        ),
        updatedAt = (input.messages[0] as MessageEntity).date.time
    )

    override fun getLastActivity(userId: Int): Flow<DataState<Date>> = flow {
        emit(DataState.Loading)
        try {
            val accessToken = getUserSession().accessToken
            val response = messageService.getLastActivity(accessToken, userId)
            // A new LastActivityEmitter bound to this collector is built and invoked with each
            // non-4xx response.
            useMessageAndHandleError(response) { LastActivityEmitter(this)(it) }
        } catch (tr: Exception) {
            emit(DataState.Error(tr))
        }
    }

    override fun newDeleteMessage(
        chatId: Int,
        messageIds: List<Int>
    ): Flow<DataState<Boolean>> = flow {
        emit(DataState.Loading)
        try {
            val accessToken = getUserSession().accessToken
            val request =
                messageService.newDeleteMessages(accessToken, "DELETE", DeleteMessagesRequest(messageIds))
            useMessageAndHandleError(request) {
                // DeleteMessageAction gets the response, this repository, the ids, the chatId and
                // the collector, and is invoked immediately.
                DeleteMessageAction(it, this@MessageRepositoryImpl, messageIds, chatId, this)()
            }
        } catch (tr: Exception) {
            emit(DataState.Error(tr))
        }

    }

    /**
     * Runs synchronously, outside any Flow. Every row whose status name equals messageStatus.name
     * is deleted, and the result is Right(0) whatever the number of rows removed.
     */
    override fun deleteFailedMessage(messageStatus: MessageStatus): Either<Failure, Int> {
        messageDao.deleteFailedMessage(messageStatus.name)
        return Either.Right(0)
    }

    // Client errors (4xx) are parsed and emitted as a response error; anything else goes to block
    private suspend fun <T : Any, R> FlowCollector<DataState<R>>.useMessageAndHandleError(
        response: Response<T>,
        block: suspend (Response<T>) -> Unit
    ) {
        // The range 400..499 is inclusive. Codes 2xx, 3xx and 5xx all go to block, so the handler
        // receives failing server responses as well.
        when (response.code()) {
            in 400..499 -> {
                Log.d(
                    MessageRepositoryImpl::class.java.simpleName,
                    "responseCode: ${response.code()}"
                )
                val gson = Gson()
                val target =
                    gson.fromJson(String(response.errorBody()!!.bytes()), HttpError::class.java)
                Log.d(
                    MessageRepositoryImpl::class.java.simpleName,
                    "responseMessage: ${target.error.messages[0]}"
                )
                emit(DataState.ResponseError(target))
            }
            else -> block(response)
        }
    }

}
