/*
 * Builds the chat list screen's state from a chat data source flow and turns each emitted list of
 * chats into list items exposed as LiveData. It starts refreshes through the chat list use case
 * and reports how they went as view states on the base class. It also deletes chats and exposes
 * config-driven feature flags. Each flag getter launches a coroutine that copies a value from the
 * config into a field, then returns that field at once, so the result can be a value from an
 * earlier read or the default. subscribe yields either pusher events filtered by the stored
 * top-chat value or a ticker of placeholder events.
 */
package com.bratera.chat.presentation.chat.list

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.model.EventData
import com.bratera.chat.domain.model.Sender
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.domain.usecase.chat.GetChatListUseCase
import com.bratera.chat.domain.usecase.chat.GetChatsDataSourceUseCase
import com.bratera.chat.domain.usecase.chat.GetTopChatUseCase
import com.bratera.chat.domain.usecase.chat.NewDeleteChatsUseCase
import com.bratera.chat.domain.usecase.chat.SetTopChatUseCase
import com.bratera.chat.domain.usecase.chat.SubscribeUseCase
import com.bratera.chat.domain.usecase.chat.UnSubscribeUseCase
import com.bratera.chat.domain.usecase.user.GetCurrentUserIdUseCase
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.common.BaseViewModel
import com.bratera.chat.presentation.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Screen outcomes are pushed as ChatListViewState values through updateViewState, while the list
 * contents travel separately through state.
 */
class ChatListViewModel(
    application: Application,
    private val getChatsDataSourceUseCase: GetChatsDataSourceUseCase,
    private val newDeleteChatsUseCase: NewDeleteChatsUseCase,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val getTopChatUseCase: GetTopChatUseCase,
    private val setTopChatUseCase: SetTopChatUseCase,
    private val getChatListUseCase: GetChatListUseCase,
    private val configRepository: ConfigRepository,
    private val unSubscribeUseCase: UnSubscribeUseCase,
) : BaseViewModel<ChatListViewState>(application) {
    /**
     * Built once in init; every list the data source emits becomes a new UiState, collected on
     * Dispatchers.IO while the LiveData has active observers.
     */
    val state: LiveData<UiState>

    /**
     * Last total sent to the LiveData; comparing against it makes the LiveData emit only on
     * change, so an initial total of 0 is never emitted.
     */
    private var totalUnseenMessageCount: Int = 0
    private val totalUnseenMessageCountLiveData = MutableLiveData<Int>()

    private val mutableForceUpdateFeatureFlagLiveData = MutableLiveData<String>()

    /**
     * These defaults stay in force until the first config read launched by the matching getter has
     * finished.
     */
    private var unseenMessageCountFeatureFlag: Boolean = true
    private var pusherFeatureFlag: Boolean = true
    private var forceMessageFeatureFlag: String = ""

    /**
     * First argument for Utils.tickerFlow when the pusher flag is off, replaced by the config's
     * socketNonConnected value once read.
     */
    private var pusherNotConnectedTimeRequest: Long = 10000

    /**
     * Assigned in init and runs requestOnScroll only when getShouldFetchMore accepts the scroll
     * action.
     */
    val accept: (UiAction.Scroll) -> Unit

    val unseenMessageCountLiveData: LiveData<Int>
        get() = totalUnseenMessageCountLiveData

    val forceUpdateFeatureFlagLiveData: LiveData<String>
        get() = mutableForceUpdateFeatureFlagLiveData

    /**
     * state and accept are vals, so both must be assigned here before init ends; the refresh and
     * the config work start first.
     */
    init {
        updateChats()
        forceUpdateFeatureFlag()
        viewModelScope.launch {
            configRepository.updateConfig()
        }
        state = getChatsDataSourceUseCase
            .invoke(Unit)
            .map {
                UiState(createChatListItems(it))
            }.asLiveData(Dispatchers.IO)

        accept = { action ->
            if (getShouldFetchMore(action)) {
                viewModelScope.launch {
                    getChatListUseCase.requestOnScroll()
                }
            }
        }

        // The returned LiveData is dropped here, but the call still starts the config reads that
        // cache the pusher flag and the ticker value for later calls.
        subscribe()
    }

    /**
     * Returns a new LiveData on every call; the failure branch does nothing, so on failure the
     * LiveData never receives a value.
     */
    fun getCurrentUserId(): LiveData<Int> {
        val currentUserId = MutableLiveData<Int>()
        getCurrentUserIdUseCase.execute(viewModelScope, {
            it.either({}, { currentUserId.value = it })
        }, Unit)
        return currentUserId
    }

    /**
     * Wraps each chat in the list item matching its type
     */
    private fun createChatListItems(chats: List<Chat>): List<ChatListItem> {

        // Order follows the input, so [Private, Group] becomes [ChatListItem.Private,
        // ChatListItem.Group].
        val chatListItems = mutableListOf<ChatListItem>()

        chats.forEach { chat ->
            val chatListItem = when (chat) {
                is Chat.Private -> ChatListItem.Private(chat)
                is Chat.Group -> ChatListItem.Group(chat)
                is Chat.Unknown -> ChatListItem.Unknown(chat)
            }
            chatListItems.add(chatListItem)
        }
        return chatListItems
    }

    /**
     * Posts the config's forceUpdate value to the LiveData once the config read completes.
     */
    private fun forceUpdateFeatureFlag() {
        viewModelScope.launch {
            mutableForceUpdateFeatureFlagLiveData.value =
                configRepository.getConfig().forceUpdate
        }
    }


    /**
     * Returns the cached field rather than waiting for the launched read, so the first call can
     * still see the default true.
     */
    private fun pusherFeatureFlag(): Boolean {
        viewModelScope.launch {
            pusherFeatureFlag =
                configRepository.getConfig().pusher
        }
        return pusherFeatureFlag
    }

    private fun pusherNotConnectedTimeRequest(): Long {
        viewModelScope.launch {
            pusherNotConnectedTimeRequest =
                configRepository.getConfig().socketNonConnected
        }
        return pusherNotConnectedTimeRequest
    }

    /**
     * Errors from the flow are swallowed, and each false emission triggers a fresh chat list
     * refresh.
     */
    private fun unsubscribe() {
        viewModelScope.launch {
            unSubscribeUseCase.invoke(Unit)
                .catch {
                }
                .collect {
                    if (!it)
                        updateChats()
                }
        }
    }

    /**
     * Sums the unseen counts; for chats with 2, 0 and 3 the total is 5, and it is emitted only if
     * it differs from the last total. Setting value this way requires the main thread.
     */
    private fun updateUnseenMessageCount(chatList: List<Chat>) {
        var count = 0
        chatList.forEach { count += it.unseenMessageCount }
        if (count != totalUnseenMessageCount) {
            totalUnseenMessageCount = count
            totalUnseenMessageCountLiveData.value = count
        }
    }

    fun clearTopChat() {
        setTopChatUseCase.clear()
    }


    /**
     * A null forceUpdateMessage is stored as an empty string, so the caller never gets null.
     */
    fun forceMessageFeatureFlag(): String {
        viewModelScope.launch {
            forceMessageFeatureFlag =
                configRepository.getConfig().forceUpdateMessage.orEmpty()
        }
        return forceMessageFeatureFlag
    }

    /**
     * Request chat list
     */
    fun reloadChats() {
        updateChats()
    }

    /**
     * Delete selected chats
     * @param chatIds: ids of chats which should be deleted
     */
    fun newDeleteChats(chatIds: List<Int>) {
        // Loading is ignored, and exceptions thrown by the flow are swallowed by catch, so they
        // produce no view state.
        viewModelScope.launch {
            val chatIdsToBeDeletedParam = NewDeleteChatsUseCase.Params(chatIds)
            newDeleteChatsUseCase.invoke(chatIdsToBeDeletedParam)
                .catch {

                }.collect {
                    when (it) {

                        is DataState.Error -> {
                            newHandleFailure(it.exception, R.string.err_failed_to_delete_chats)
                            updateViewState(ChatListViewState.FailedToDeleteChats())
                        }
                        is DataState.Loading -> {}
                        is DataState.Success -> {
                            updateViewState(ChatListViewState.ChatsDeleted())
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The value 1 makes the subscribe filter pass events from every chat.
     */
    fun setTopChat() {
        setTopChatUseCase.set(1)
    }

    /**
     * Subscribes to new message events arriving via pusher, or polls with a ticker
     * when the pusher feature flag is off
     */
    fun subscribe(): LiveData<EventData> {

        // Filter example: with the stored value at 1 every event passes; at 7, only events whose
        // chatId is not 7 pass; at 0 or below, no event passes.
        return if (pusherFeatureFlag())
            subscribeUseCase.invoke(Unit)
                .distinctUntilChanged()
                .filter {
                    Log.d("PusherFilter", "chat list page ${getTopChatUseCase.get()} ${it.chatId}")
                    getTopChatUseCase.get() == 1 || (getTopChatUseCase.get() > 0 && getTopChatUseCase.get() != it.chatId)
                }
                .asLiveData(Dispatchers.IO)

        else
            Utils.tickerFlow(pusherNotConnectedTimeRequest(), 5000L)
                .map {
                    // Each tick becomes a placeholder event with zero ids, so observers get only a
                    // periodic signal.
                    EventData(Sender(0, ""), 0, 0)
                }
                .asLiveData(Dispatchers.IO)
    }


    /**
     * Returns the unseen message count flag and refreshes it from the config
     */
    fun unseenMessageCountFeatureFlag(): Boolean {
        // Same pattern as the other flags: the returned value is whatever the field held when
        // launch returned.
        viewModelScope.launch {
            unseenMessageCountFeatureFlag =
                configRepository.getConfig().unseenMessageCountChat

        }
        return unseenMessageCountFeatureFlag
    }

    companion object {
        @Deprecated("get default chat list size from server")
        private const val GET_CHATS_DEFAULT_SIZE = 30
    }

    /**
     * UpdatingChats is pushed before collection starts; the filter then lets only Success, Error
     * and ResponseError through.
     */
    fun updateChats() {
        viewModelScope.launch {
            updateViewState(ChatListViewState.UpdatingChats())
            Log.d("ssexception", "inside launch: ${Thread.currentThread().name}")
            try {
                getChatListUseCase.getResults()
                    .filter {
                        // Only Success, Error and ResponseError results reach the collector below.
                        it is DataState.Success || it is DataState.Error || it is DataState.ResponseError
                    }
                    .collect { state ->
                        Log.d("ssexception", "inside collect: ${Thread.currentThread().name}")
                        when (state) {
                            is DataState.Error -> {
                                updateViewState(ChatListViewState.FailedToUpdateChats())
                            }
                            is DataState.Loading -> {
                                updateViewState(ChatListViewState.UpdatingChats())
                            }
                            is DataState.Success -> {
                                updateViewState(ChatListViewState.ChatsLoaded())
                            }
                            is DataState.ResponseError -> {
                                // A null error makes !! throw, and the surrounding catch then
                                // reports FailedToUpdateChats.
                                updateViewState(ChatListViewState.FailedToFetchChatList(state.error!!))
                            }
                            else -> {}
                        }
                    }
            } catch (e: Exception) {
                // Also covers exceptions thrown while getResults emits or while the collector
                // runs.
                updateViewState(ChatListViewState.FailedToUpdateChats())
            }
        }
    }
}
