/*
 * Keeps a local chat list table in step with the paged chat API as a Paging RemoteMediator.
 * REFRESH loads the first page. APPEND loads chats modified before the oldest stored date. PREPEND
 * walks newer chats page by page and retries them with backoff. Progress goes to the shared
 * MutableStateFlow as Connecting, Updating, WaitingForNetwork, Failed or Idle. A pivot timestamp
 * saved in ChatPreference marks a prepend walk that may have stopped halfway; initialize then
 * deletes rows after it and forces a refresh. execute(Prepend) reuses the PagingState that load
 * stored last, so it does nothing until load has run once.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.bratera.app.api.chat.source.local.ChatLocalDataSource
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.response.GetChatListResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DateUtils
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.getData
import com.bratera.app.common.getError
import com.bratera.app.feature.chat.chat_list.data.preference.ChatPreference
import com.bratera.app.feature.chat.chat_list.mapper.ChatListResponseToChatListItemEntity
import com.bratera.app.feature.chat.event.UpdateMessageUnreadCountEvent
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class ChatListMediator(
    private val remoteDataSource: ChatApiDataSource,
    private val localDataSource: ChatLocalDataSource,
    private val chatPreference: ChatPreference,
    private val mapper: ChatListResponseToChatListItemEntity,
    private val viewErrorMapper: ViewErrorMapper,
    private val mediatorUpdateProcessStateFlow: MutableStateFlow<ChatListMediatorUpdateProcessState>,
    private val backoffConfig: ChatRemoteConfig.ChatList.UpdateBackoff
) : RemoteMediator<Int, ChatListItemEntity>(), MediatorCustomEventExecutor {
    /**
     * Set after a prepend page is inserted and cleared only when updateList finishes. While it is
     * set, each further request saves the pivot first. A walk that throws midway leaves it set, so
     * the next walk saves the pivot on its very first request.
     */
    private var gapMayHappened = false
    /**
     * Kept by load so that execute can start a prepend outside Paging's own triggers.
     */
    private var currentPagingState: PagingState<Int, ChatListItemEntity>? = null
    override suspend fun initialize(): InitializeAction {
        // Runs before newestDate is read, because deleting rows after the pivot can change the
        // newest stored date.
        val requireRefresh = deleteOldDataIfGapExist()
        val newestDate = localDataSource.getNewestDate()
        // An empty table or a leftover pivot both force a refresh.
        return if (newestDate.isNullOrEmpty() || requireRefresh) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun execute(event: CustomMediatorEvent) {
        if (event == CustomMediatorEvent.Prepend) {
            currentPagingState?.let {
                load(LoadType.PREPEND, it)
            }
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatListItemEntity>
    ): MediatorResult {
        currentPagingState = state
        try {
            // Each branch returns whether its last page came back short, and that becomes
            // endOfPaginationReached.
            val noMoreData = when (loadType) {
                LoadType.REFRESH -> refreshList(state)
                LoadType.PREPEND -> updateListWithRetry(state)
                LoadType.APPEND -> {
                    val oldestItemTime = localDataSource.getOldestDate()
                    appendToList(oldestItemTime, state)
                }
            }
            mediatorUpdateProcessStateFlow.emit(ChatListMediatorUpdateProcessState.Idle)
            return MediatorResult.Success(
                endOfPaginationReached = noMoreData,
            )
        } catch (ex: Exception) {
            Log.w("UpdateListRetry", "$ex")
            // Cancellation is reported as a success that has not reached the end, so it sets no
            // error state.
            return if (ex is CancellationException)
                MediatorResult.Success(
                    endOfPaginationReached = false,
                )
            else {
                // A prepend that stopped for want of a network keeps WaitingForNetwork showing.
                if (mediatorUpdateProcessStateFlow.value != ChatListMediatorUpdateProcessState.WaitingForNetwork)
                    mediatorUpdateProcessStateFlow.emit(ChatListMediatorUpdateProcessState.Failed)
                MediatorResult.Error(
                    ex,
                )
            }
        }
    }

    private suspend fun refreshList(state: PagingState<Int, ChatListItemEntity>): Boolean {
        val response = remoteDataSource.getChatListV3()
        val apiResponse = response.getData<GetChatListResponseModel>()?.data?.chats
            ?: throw ThrowableDataError(response.getError())
        // A short page ends paging: with pageSize 20, a reply of 12 chats gives true. The count
        // uses the raw reply, not the rows that survive mapNotNull.
        val noMoreData = apiResponse.size < state.config.pageSize
        localDataSource.insertChatListItem(
            apiResponse.mapNotNull {
                mapper.mapFrom(it)
            }
        )
        EventBus.publish(UpdateMessageUnreadCountEvent)
        return noMoreData
    }

    private suspend fun appendToList(
        oldestItemDate: String?,
        state: PagingState<Int, ChatListItemEntity>
    ): Boolean {

        // modifiedBefore is the oldest stored date, or null when the table is empty.
        val response =
            remoteDataSource.getChatListV3(
                modifiedBefore = oldestItemDate,
            )
        val apiResponse = response.getData<GetChatListResponseModel>()?.data?.chats
            ?: throw ThrowableDataError(response.getError())
        val noMoreData = apiResponse.size < state.config.pageSize
        localDataSource.insertChatListItem(
            apiResponse.mapNotNull {
                mapper.mapFrom(it)
            }
        )
        return noMoreData
    }

    private suspend fun updateListWithRetry(
        state: PagingState<Int, ChatListItemEntity>
    ): Boolean {
        // With backoff disabled, one attempt is made, Connecting is not emitted, and any error
        // goes straight back to load.
        if (!backoffConfig.enabled) {
            Log.w(
                "UpdateListRetry",
                "No backoff delays configured. Attempting operation once."
            )
            return try {
                val newestItemDate = localDataSource.getNewestDate()
                updateList(newestItemDate, state)
            } catch (e: ThrowableDataError) {
                Log.e(
                    "UpdateListRetry",
                    "Initial attempt failed with no retry configuration.",
                    e
                )
                throw e // Re-throw the original error
            }
        }

        // Thrown only if the loop runs zero times, that is when delaysMs is empty; the caller then
        // gets UnknownError after Connecting.
        var lastError: ThrowableDataError = ThrowableDataError(DataError.API.UnknownError(null))

        mediatorUpdateProcessStateFlow.emit(ChatListMediatorUpdateProcessState.Connecting)
        // There is one attempt per entry in delaysMs, and the entry is the wait after that attempt
        // fails. With [1000, 2000, 4000], up to three attempts wait 1000 and then 2000 ms; the
        // final 4000 is never waited.
        for ((index, delayTime) in backoffConfig.delaysMs.withIndex()) {
            val attemptNumber = index + 1
            try {
                Log.d("UpdateListRetry", "Attempt $attemptNumber to update list.")
                // Read again on each attempt, because a failed attempt may already have inserted
                // newer rows.
                val newestItemDate = localDataSource.getNewestDate()
                return updateList(newestItemDate, state)
            } catch (e: ThrowableDataError) {
                lastError = e
                val viewError = viewErrorMapper.fromDataError(e.dataError)
                val apiError = e.dataError
                // When the network is missing, retrying stops and WaitingForNetwork is left in
                // place; load's catch does not overwrite it with Failed.
                if (viewError is ViewError.NoNetworkConnection) {
                    Log.w(
                        "UpdateListRetry",
                        "No network connection. Attempt $attemptNumber. Aborting retries.",
                        e
                    )
                    mediatorUpdateProcessStateFlow.emit(ChatListMediatorUpdateProcessState.WaitingForNetwork)
                    throw e
                }
                // BadRequest, Validation and NotFound are never retried; other errors are retried
                // until the attempts run out.
                if (apiError is DataError.API.BadRequest ||
                    apiError is DataError.API.Validation ||
                    apiError is DataError.API.NotFound
                ) {
                    Log.w(
                        "UpdateListRetry",
                        "API error. Attempt $attemptNumber. Aborting retries.",
                        e
                    )
                    throw e
                }

                if (index == backoffConfig.delaysMs.size - 1) {
                    Log.e(
                        "UpdateListRetry",
                        "Last retry attempt ($attemptNumber) failed.",
                        e
                    )
                    throw e
                }

                Log.i(
                    "UpdateListRetry",
                    "Attempt $attemptNumber failed. Retrying in $delayTime.",
                    e
                )
                delay(delayTime)

            }
        }
        Log.e(
            "UpdateListRetry",
            "Exited retry loop unexpectedly. All retries likely failed."
        )
        throw lastError
    }


    private suspend fun updateList(
        newestItemDate: String?,
        state: PagingState<Int, ChatListItemEntity>
    ): Boolean {
        var apiResponse = listOf<GetChatListResponseModel.Data.Chat>()
        var chatLanded = 0
        var itemBeforeCursor = ""
        var noMoreData = false
        var counter = 0
        // Caps the walk at this many requests. With initialLoadSize 60 and pageSize 20 that is 3;
        // if initialLoadSize is below pageSize, the integer division gives 0 and no request is
        // made.
        val loadAttempts = state.config.initialLoadSize / state.config.pageSize
        // Loops while no cursor exists yet, or while the newest stored date is still before the
        // cursor, meaning the fetched pages have not reached local data. If newestItemDate is
        // null, the second test is false, so only the first page is fetched.
        while ((itemBeforeCursor.isEmpty() || newestItemDate?.let(DateUtils::parseServerDate)
                ?.before(DateUtils.parseServerDate(itemBeforeCursor)) == true) && counter < loadAttempts
        ) {
            // The first request asks for chats modified from the newest stored date; later
            // requests drop that bound and page backward with the cursor alone.
            val afterModifiedDate =
                if (itemBeforeCursor.isNotEmpty()) null else newestItemDate
            val currentItemBeforeCursor =
                if (itemBeforeCursor.isNotEmpty()) itemBeforeCursor else null
            val response =
                remoteDataSource.getChatListV3(
                    modifiedFrom = afterModifiedDate,
                    modifiedBefore = currentItemBeforeCursor
                )
            // Saved before the reply is checked, so a walk that fails after this point leaves the
            // marker for initialize.
            if (gapMayHappened) {
                chatPreference.saveLocalDbPivotTimestamp(newestItemDate)
            }
            mediatorUpdateProcessStateFlow.emit(ChatListMediatorUpdateProcessState.Updating)
            apiResponse = response.getData<GetChatListResponseModel>()?.data?.chats
                ?: throw ThrowableDataError(response.getError())
            // An empty page leaves the cursor unchanged, so the same request repeats until counter
            // reaches loadAttempts.
            if (apiResponse.isEmpty()) {
                noMoreData = true
                counter++
                continue
            }
            localDataSource.insertChatListItem(
                apiResponse.mapNotNull {
                    mapper.mapFrom(it)
                }
            )
            gapMayHappened = true
            // The last chat's modifiedAt is the next cursor; a null modifiedAt resets the cursor
            // to empty, and the next request is shaped like the first.
            itemBeforeCursor = apiResponse.last().modifiedAt ?: ""
            counter++
            chatLanded += apiResponse.size
            noMoreData = apiResponse.size < state.config.pageSize
        }
        // remove old data
        if (chatLanded >= state.config.initialLoadSize) {
            localDataSource.deleteAfterDate(newestItemDate)
        }
        // The walk ended without throwing, so the pivot and the flag are cleared and the next
        // initialize will not force a refresh.
        chatPreference.saveLocalDbPivotTimestamp(null)
        gapMayHappened = false
        EventBus.publish(UpdateMessageUnreadCountEvent)
        EventBus.publish(UpdateMessageUnreadCountEvent)
        return noMoreData
    }

    /**
     * Returns true when a pivot exists. The pivot is not cleared here; only a completed updateList
     * clears it, so a forced refresh leaves it stored.
     */
    private suspend fun deleteOldDataIfGapExist(): Boolean {
        val localDbPivotTimestamp = chatPreference.getLocalDbPivotTimestamp()
        localDbPivotTimestamp?.let {
            localDataSource.deleteAfterDate(localDbPivotTimestamp)
        }
        return localDbPivotTimestamp != null
    }
}
