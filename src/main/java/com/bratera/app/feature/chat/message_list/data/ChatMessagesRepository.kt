package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.source.local.ChatLocalDataSource
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.DeleteMessageRequestModel
import com.bratera.app.api.chat.v3.model.request.EditMessageRequestModel
import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api.chat.v3.model.request.MarkAllMessageAsSeenBeforeMessageIDRequestModel
import com.bratera.app.api.chat.v3.model.response.DeleteMessageResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.response.GetVendorsByIdResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductsResponseModel
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.api.orderprocessing.model.request.GetOrderAgreementsRequestModel
import com.bratera.app.api.orderprocessing.model.response.GetAgreementsResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetBuyerOrdersByIdResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetSellerOrdersByIdResponseModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v2.model.response.GetReviewsByIdResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.GetStoriesByIdRequestModel
import com.bratera.app.api_story.v1.model.response.GetStoriesByIdResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity
import com.bratera.app.common.database.chat.transaction.ChatDatabaseTransactions
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.chat_list.data.preference.ChatPreference
import com.bratera.app.feature.chat.message_list.mapper.ChatInfoMapper
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageResponseToEntityMapper
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageWebSocketToEntityMapper
import com.bratera.app.feature.chat.message_list.mapper.EntitySerializer
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import com.example.api.user.activity.source.UserActivityDataSource
import javax.inject.Inject

/**
 * Messages of one chat: pages them from the server into the local message table, keeps the
 * queue of seen messages that SyncSeenMessagesJob and SyncSeenMessagesWorker send, and fetches
 * the contents (products, vendors, reviews, stories, orders, factors) that message cards show.
 */
class ChatMessagesRepository @Inject constructor(
    internal val remoteDataSource: ChatApiDataSource,
    internal val messageLocalDataSource: ChatMessagesLocalDataSource,
    private val chatListLocalDataSource: ChatLocalDataSource,
    private val responseToEntityMapper: ChatMessageResponseToEntityMapper,
    internal val websocketToEntityMapper: ChatMessageWebSocketToEntityMapper,
    private val coreApiDataSource: CoreApiDataSource,
    private val reviewApiDataSource: ReviewApiDataSource,
    private val storyApiDataSource: StoryApiDatasource,
    internal val orderApiDataSource: OrderDataSource,
    private val orderProcessingApiDataSource: OrderProcessingApiDataSource,
    private val userActivityDataSource: UserActivityDataSource,
    internal val entitySerializer: EntitySerializer,
    internal val chatPreference: ChatPreference,
    internal val chatInfoMapper: ChatInfoMapper,
    private val chatDatabaseTransactions: ChatDatabaseTransactions,
) {

    /**
     * True while the local table may miss messages between what it holds and the server's newest
     * ones (after a reconnect, or a jump to an older message); newer pages then come from the
     * server instead of the table.
     */
    var gapMayExist: Boolean = false

    private fun <T> DataWrapper<T>?.orEmptyResponse(): DataWrapper<T> =
        this ?: DataWrapper.Failure(DataError.API.EmptyResponse)

    suspend fun getChat(userId: Long?, hashId: String?, chatType: ChatType?): DataWrapper<GetChatResponseModel> =
        remoteDataSource.getChatV3(GetChatRequestModel(userId = userId, hashId = hashId, chatType = chatType?.value))

    /** The chat as its chat list row holds it, or null when the list has no row for it. */
    suspend fun getLocalChatInfo(chatId: Long) =
        chatListLocalDataSource.getChat(chatId)?.let { chatInfoMapper.mapFrom(it, null) }

    /** Whether the chat list's table holds the group or channel of this link (the user is in it). */
    suspend fun hasLocalPublicChat(publicChatHashId: String) = chatListLocalDataSource.getChatByLookup(publicChatHashId) != null

    /** Requests one page and maps it to entities, in the order of the page. */
    private suspend fun requestPage(
        chatId: Long,
        messageId: Long?,
        direction: MessageListDirection?,
        order: MessageListOrder,
        limit: Int,
        currentUser: CurrentUser?,
        contactName: String?,
        contactHashId: String?,
        contactAvatar: String?,
    ): DataWrapper<List<ChatMessageEntity>> =
        when (val result = remoteDataSource.getChatMessagesV3(chatId, messageId, direction?.value, limit, order.value).orEmptyResponse()) {
            is DataWrapper.Success -> DataWrapper.Success(
                mapMessages(result.data, currentUser, contactName, contactHashId, contactAvatar)
            )
            is DataWrapper.Failure -> result
        }

    /** Requests one page and stores it; the stored entities come back in the order of the page. */
    private suspend fun loadPage(
        chatId: Long,
        messageId: Long?,
        direction: MessageListDirection?,
        order: MessageListOrder,
        limit: Int,
        currentUser: CurrentUser?,
        contactName: String?,
        contactHashId: String?,
        contactAvatar: String?,
    ): DataWrapper<List<ChatMessageEntity>> {
        val result = requestPage(chatId, messageId, direction, order, limit, currentUser, contactName, contactHashId, contactAvatar)
        if (result is DataWrapper.Success) messageLocalDataSource.insertMessages(result.data)
        return result
    }

    fun mapMessages(
        response: GetChatMessagesResponseModel,
        currentUser: CurrentUser?,
        contactName: String?,
        contactHashId: String?,
        contactAvatar: String?,
    ): List<ChatMessageEntity> =
        responseToEntityMapper.listMap(response.data?.messages, currentUser, contactName, contactHashId, contactAvatar)

    /** Newest page of the chat, newest first; it replaces what the table held for the chat. */
    suspend fun loadLatestMessages(
        chatId: Long, limit: Int, currentUser: CurrentUser?,
        contactName: String?, contactHashId: String?, contactAvatar: String?,
    ): DataWrapper<List<ChatMessageEntity>> =
        when (val result = remoteDataSource.getChatMessagesV3(chatId, null, null, limit, MessageListOrder.DESC.value).orEmptyResponse()) {
            is DataWrapper.Success -> {
                val entities = mapMessages(result.data, currentUser, contactName, contactHashId, contactAvatar)
                messageLocalDataSource.replaceMessagesAtomically(chatId, entities)
                gapMayExist = false
                DataWrapper.Success(entities)
            }
            is DataWrapper.Failure -> result
        }

    suspend fun loadOlderMessages(
        chatId: Long, beforeMessageId: Long, limit: Int, currentUser: CurrentUser?,
        contactName: String?, contactHashId: String?, contactAvatar: String?,
    ) = loadPage(chatId, beforeMessageId, MessageListDirection.BEFORE, MessageListOrder.DESC, limit,
        currentUser, contactName, contactHashId, contactAvatar)

    suspend fun loadNewerMessages(
        chatId: Long, afterMessageId: Long, limit: Int, currentUser: CurrentUser?,
        contactName: String?, contactHashId: String?, contactAvatar: String?,
    ) = loadPage(chatId, afterMessageId, MessageListDirection.AFTER, MessageListOrder.ASC, limit,
        currentUser, contactName, contactHashId, contactAvatar)

    /**
     * The message itself with the newer page after it and the older page before it, newest
     * first; the table may now hold a gap between this window and the newest messages.
     */
    suspend fun loadMessagesAround(
        chatId: Long, messageId: Long, limit: Int, currentUser: CurrentUser?,
        contactName: String?, contactHashId: String?, contactAvatar: String?,
    ): DataWrapper<List<ChatMessageEntity>> {
        val newer = requestPage(chatId, messageId, MessageListDirection.AFTEREQUAL, MessageListOrder.ASC, limit,
            currentUser, contactName, contactHashId, contactAvatar)
        if (newer is DataWrapper.Failure) return newer
        val older = requestPage(chatId, messageId, MessageListDirection.BEFORE, MessageListOrder.DESC, limit,
            currentUser, contactName, contactHashId, contactAvatar)
        if (older is DataWrapper.Failure) return older
        val window = (newer as DataWrapper.Success).data.reversed() + (older as DataWrapper.Success).data
        // Both pages are stored together, so the table never holds one side of the window alone.
        chatDatabaseTransactions.inTransaction { messageLocalDataSource.insertMessages(window) }
        gapMayExist = true
        return DataWrapper.Success(window)
    }

    suspend fun getLocalMessages(chatId: Long): List<ChatMessageEntity> =
        messageLocalDataSource.getAllMessages(chatId)

    suspend fun insertMessage(message: ChatMessageEntity) = messageLocalDataSource.insertMessage(message)

    suspend fun updateMessageContentAndGetThat(messageId: Long, newContent: String) =
        messageLocalDataSource.updateMessageContentAndGetThat(messageId, newContent)

    /** Sends a message's new text; the stored message takes the content that the server answers with. */
    suspend fun editMessage(messageId: Long, text: String): DataWrapper<ChatMessageEntity> =
        when (val result = remoteDataSource.editMessageV3(EditMessageRequestModel(messageId, EditMessageRequestModel.Content(text))).orEmptyResponse()) {
            is DataWrapper.Success -> responseToEntityMapper.serializeMessageContent(result.data.data?.content)
                ?.let { messageLocalDataSource.updateMessageContentAndGetThat(messageId, it) }
                ?.let { DataWrapper.Success(it) } ?: DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Failure -> result
        }

    suspend fun deleteMessages(messageIds: List<Long>): DataWrapper<DeleteMessageResponseModel> =
        remoteDataSource.deleteMessagesV3(DeleteMessageRequestModel(messageIds)).orEmptyResponse()

    suspend fun removeMessagesFromDb(messageIds: List<Long>) = messageLocalDataSource.deleteMessages(messageIds)

    suspend fun removeTempMessagesFromDb(tempIds: List<Long>) = messageLocalDataSource.deleteTempMessages(tempIds)

    suspend fun updateMessageUnreadCount(chatId: Long, unreadCount: Int) =
        chatListLocalDataSource.updateUnseenMessagesCount(chatId, unreadCount)

    suspend fun getUserLastActivity(userId: Long): DataWrapper<GetUserLastActivityResponseModel> =
        userActivityDataSource.getUserLastActivityV1(userId)

    // Seen-messages queue: the screen queues what the user saw, the job and the worker send it.

    suspend fun queueSeenMessages(
        chatId: Long, chatType: ChatType, senderId: Long, receiverId: Long, messageIds: List<Long>,
    ) {
        val now = System.currentTimeMillis()
        messageLocalDataSource.insertPendingSeenMessages(messageIds.map {
            PendingSeenMessageEntity(
                chatId = chatId, messageId = it, chatType = chatType.value,
                senderId = senderId, receiverId = receiverId, timestamp = now,
            )
        })
    }

    suspend fun getPendingSeenMessages(chatId: Long): List<PendingSeenMessageEntity> =
        messageLocalDataSource.getPendingSeenMessages(chatId)

    suspend fun getAllPendingSeenMessages(): List<PendingSeenMessageEntity> =
        messageLocalDataSource.getAllPendingSeenMessages()

    suspend fun deletePendingSeenMessagesUpTo(chatId: Long, maxMessageId: Long) =
        messageLocalDataSource.deletePendingSeenMessagesUpTo(chatId, maxMessageId)

    /** Marks every received message up to lastMessageId as seen; true when the server says done. */
    suspend fun sendMarkAllReceivedMessagesAsSeen(
        chatId: Long, chatType: ChatType, senderId: Long, receiverId: Long, lastMessageId: Long,
    ): Boolean {
        val result = remoteDataSource.markAllMessagesAsSeenBeforeMessageIDV3(
            MarkAllMessageAsSeenBeforeMessageIDRequestModel(
                senderId = senderId, receiverId = receiverId, chatId = chatId,
                beforeMessageId = lastMessageId, chatType = chatType.value,
            )
        )
        return result is DataWrapper.Success && result.data.done == true
    }

    // Contents shown by message cards.

    suspend fun getProductsData(productIds: List<Long>, perPage: Int): DataWrapper<GetProductsResponseModel> =
        coreApiDataSource.getProductsByIdV3(productIds, perPage).orEmptyResponse()

    suspend fun getVendorsData(vendorIds: List<Long>): DataWrapper<GetVendorsByIdResponseModel> =
        coreApiDataSource.getVendorsByIdV1(vendorIds).orEmptyResponse()

    suspend fun getReviewsData(reviewIds: List<Long>): DataWrapper<GetReviewsByIdResponseModel> =
        reviewApiDataSource.getReviewsByIDV2(reviewIds).orEmptyResponse()

    suspend fun getStoriesData(storyIds: List<Long>): DataWrapper<GetStoriesByIdResponseModel> =
        storyApiDataSource.getStoryByIDs(GetStoriesByIdRequestModel(storyIds))

    suspend fun getAgreements(model: GetOrderAgreementsRequestModel): DataWrapper<GetAgreementsResponseModel> =
        orderProcessingApiDataSource.getAgreementsV1(model)

    suspend fun getOldBuyerOrder(vendorId: Long, orderIds: List<Long>, limit: Int): DataWrapper<GetBuyerOrdersByIdResponseModel> =
        orderProcessingApiDataSource.getBuyerOrdersById(vendorId, limit, 0, orderIds.toMutableList())

    suspend fun getOldSellerOrder(customerId: Long, orderIds: List<Long>, limit: Int): DataWrapper<GetSellerOrdersByIdResponseModel> =
        orderProcessingApiDataSource.getSellerOrdersById(customerId, null, limit, 0, orderIds.toMutableList())
}
