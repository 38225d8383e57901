/*
 * Drives the forward sheet's chat list through two loading modes: cursor-paged loading and server
 * search. loadChats appends each page and moves the lastUpdatedAt cursor forward. loadChatBySearch
 * replaces the list with the search results. onSearchChange waits one second after typing stops,
 * then cancels paging, resets the cursor, clears the list and picks a mode based on searchText.
 * pageJob stops onLoadMore from starting overlapping page requests.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.currentuser.CurrentUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ForwardViewModel @Inject constructor(
    private val forwardRepository: ForwardRepository,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<ForwardState, UiEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper,
) {

    /**
     * Paging cursor. Null asks for the first page.
     */
    private var lastUpdatedAt: String? = null
    private var searchJob: Job? = null
    /**
     * Kept so onLoadMore can skip while a page is loading and onSearchChange can cancel it.
     */
    private var pageJob: Job? = null

    private fun loadChats() {
        setState { currentState.copy(loading = true) }
        pageJob = viewModelScope.launch {
            fetchData(
                apiCall = { forwardRepository.getChatList(updateAt = lastUpdatedAt) },
                onSuccess = { chatItems ->
                    if (chatItems.isNotEmpty()) {
                        // The next request continues after this item; a page ending with updatedAt
                        // X makes the next call getChatList(updateAt = X).
                        lastUpdatedAt = chatItems.last().updatedAt
                        val appendedChatItems =
                            if (currentState.chatItems.isNotEmpty()) currentState.chatItems + chatItems else chatItems
                        setState {
                            currentState.copy(
                                loading = false,
                                chatItems = appendedChatItems,
                            )
                        }
                    } else {
                        // An empty page leaves the cursor unchanged, so a later onLoadMore repeats
                        // the same request.
                        setState { currentState.copy(loading = false) }
                    }
                },
                onError = { setState { currentState.copy(loading = false) } },
            )
        }
    }


     /**
      * If results are empty, the list is left as it is; after onSearchChange cleared it, that
      * means an empty list.
      */
     fun loadChatBySearch() {
        setState { currentState.copy(loading = true) }
        viewModelScope.launch {
            fetchData(
                apiCall = { forwardRepository.getSearchChatList(search = currentState.searchText) },
                onSuccess = { chatItems ->
                    if (chatItems.isNotEmpty())
                        setState {
                            currentState.copy(
                                loading = false,
                                chatItems = chatItems,
                            )
                        }
                    else {
                        setState { currentState.copy(loading = false) }
                    }
                },
                onError = { setState { currentState.copy(loading = false) } },
            )
        }
    }

    fun loadInitialData() {
        searchJob?.cancel()
        searchJob = null
        lastUpdatedAt = null
        // Resetting to default first means appended pages start from an empty list.
        setState { ForwardState.default }
        loadChats()
    }


    fun onLoadMore() {
        if (currentState.searchText.isEmpty()) {
            // Paging needs a loaded first page and no request in flight. While searching it is
            // off, since search results have no cursor.
            if (currentState.chatItems.isNotEmpty() && pageJob?.isActive != true) {
                loadChats()
            }
        }
    }


    fun onSearchChange(text: String) {
        searchJob?.cancel()
        searchJob = null
        setState { currentState.copy(searchText = text) }
        searchJob = viewModelScope.launch {
            // debounce typing before reloading the list
            delay(1000)
            // Cancelling stops a late page from appending to the new list; the cursor reset
            // restarts paging from the first page.
            pageJob?.cancel()
            lastUpdatedAt = null
            setState { currentState.copy(chatItems = emptyList()) }
            // The state is read after the delay, so only the latest text decides the mode.
            if (currentState.searchText.isNotEmpty()) {
                loadChatBySearch()
            } else {
                loadChats()
            }
        }
    }

    override fun createInitialState(): ForwardState {
        return ForwardState.default
    }
}
