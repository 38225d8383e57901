/*
 * Supplies the search suggestion screen with popular searches, the user's search history,
 * autocomplete suggestions and history clearing, and sends tracking events about how that screen
 * is used. Each data method wraps a repository call in fetchData and merges an immediate Loading
 * value with the mapped result, turning UIDataWrapper into ViewDataWrapper. Null or missing lists
 * become empty lists, so collectors only have to handle Loading, Success and Failure. The event
 * methods share the order-count lookup and the cached current user to fill the tracker payloads.
 */
package ir.bratera.app.search2.suggestion.peresentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.TrackerUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.App
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.search2.suggestion.domain.SearchSuggestionRepository
import ir.bratera.app.search2.suggestion.domain.model.AutoCompleteLog
import ir.bratera.app.search2.suggestion.domain.model.Suggestion
import ir.bratera.app.search2.suggestion.peresentation.ui.selectedTabSearch
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.EventAutoCompleteClick
import ir.bratera.app.tracker.model.EventGeneralAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SearchSuggestionViewModel @Inject constructor(
        private val searchSuggestionRepository: SearchSuggestionRepository,
        private val currentUserManager: CurrentUserManager
) : NewBaseViewModel() {
    /**
     * Read once when the view model is built; both click events use it to decide whether the user
     * has a vendor id.
     */
    val currentUser = currentUserManager.getCurrentUser()

    companion object {
        private const val SEARCH_AUTOCOMPLETE = "search_auto_complete"
        private const val AUTOCOMPLETE_CLICK = "autocomplete_click"
        private const val GENERAL_ACTION_EVENT = "matchmaking_general_action"
        // Passed to the history request as its size argument.
        private const val SIZE = 10
    }

    /**
     * Collectors get Loading together with the converted result; a Failure keeps the original
     * error unchanged.
     */
    fun getPopularSearch(): Flow<ViewDataWrapper<List<GetPopularSearchResponseModel.Search>>> {
        val result = fetchData { searchSuggestionRepository.getPopularSearches() }
        return merge(
                flowOf(ViewDataWrapper.Loading),
                result.map {
                    when (it) {
                        is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                        is UIDataWrapper.Success -> {
                            val model: GetPopularSearchResponseModel = it.data

                            // Null and empty searches both map to an empty Success, so an empty
                            // response is not treated as an error.
                            if (model.searches.isNullOrEmpty()) ViewDataWrapper.Success(mutableListOf())
                            else ViewDataWrapper.Success(model.searches)
                        }
                    }
                }
        )
    }

    fun getSearchHistory(userId: Int): Flow<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem>>> {
        val result = fetchData { searchSuggestionRepository.getSearchHistory(userId, SIZE) }
        return merge(
                flowOf(ViewDataWrapper.Loading),
                result.map {
                    when (it) {
                        is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                        is UIDataWrapper.Success -> {
                            val model: GetHistorySearchesResponseModel = it.data
                            // Same rule as popular searches: null or empty items give Success with
                            // an empty list.
                            if (model.items.isNullOrEmpty()) ViewDataWrapper.Success(mutableListOf())
                            else ViewDataWrapper.Success(model.items)
                        }
                    }
                }
        )
    }

    fun getSearchSuggestions(query: String?): Flow<ViewDataWrapper<List<Suggestion>>> {
        // The query is forwarded as-is and may be null; the second argument is always 0 here.
        val result = fetchData { searchSuggestionRepository.getSearchSuggestions(query, 0) }
        return merge(
                flowOf(ViewDataWrapper.Loading),
                result.map {
                    when (it) {
                        is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                        is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data.list.orEmpty())
                    }
                }
        )
    }

    fun clearSearchHistory(userId: Int, hashId: String? = null): Flow<ViewDataWrapper<Boolean>> {
        val result = fetchData { searchSuggestionRepository.clearSearchHistory(userId, hashId) }
        return merge(
                flowOf(ViewDataWrapper.Loading),
                result.map {
                    // A null result counts as false, so only an explicit true reports a successful
                    // clear.
                    when (it) {
                        is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                        is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data.result == true)
                    }
                }
        )
    }

    /**
     * Any non-Success wrapper, or a missing orderCount, gives 0; for example, a failed lookup
     * yields 0 and the user type is derived from 0.
     */
    suspend fun getCurrentUserOrderCount(): Int {
        val currentUserOrdersInfo = currentUserManager.getUserOrderInfo()
        val userInfo = when (currentUserOrdersInfo) {
            is DataWrapper.Success -> {
                currentUserOrdersInfo.data
            }
            else -> null
        }
        return userInfo?.orderCount ?: 0
    }

    suspend fun senAutoCompleteClickEvent(keyword: String, position: Int,
        resultCount: Int) {
        // The order count is fetched before tryCatch, so only building and sending the event is
        // wrapped by it.
        val userOrderCount = getCurrentUserOrderCount()
        tryCatch {
            TrackerEvent.getInstance().sendEvent(AUTOCOMPLETE_CLICK,
                EventAutoCompleteClick().apply {
                this.keyword = keyword
                query_type = App.selectedTabSearch.type
                type = "search_history"
                position_clicked = position
                // True whenever the cached user has a non-null vendor id, and false when the user
                // or vendor is null.
                is_vendor = currentUser?.vendor?.id?.let {
                    true
                } ?: false
                order_count = userOrderCount
                // The user type is derived from the same order count that is sent in order_count,
                // so the two fields always agree.
                type_of_user = TrackerUtils.getUserType(userOrderCount)
                result_count = resultCount
            })
        }
    }

    /**
     * The event is sent in viewModelScope, so the caller does not wait for it, and the send is
     * cancelled when the view model is cleared.
     */
    fun sendAutoCompleteEvent(log: AutoCompleteLog) {
        viewModelScope.launch {
            TrackerEvent.getInstance().sendEvent(SEARCH_AUTOCOMPLETE, log)
        }
    }

    /**
     * Converts a ViewError into display text; a missing connection gets a fixed string, while
     * validation errors are joined through appendAllErrors.
     */
    fun createErrorMessage(viewError: ViewError): String {
        return when (viewError) {
            is ViewError.NotFound -> viewError.message
            is ViewError.NoNetworkConnection -> "ConnectionError"
            is ViewError.General -> viewError.message
            is ViewError.Validation -> viewError.appendAllErrors()
        }
    }

    suspend fun sendGeneralAction(query: String?) {
        // Although it is declared suspend, this function starts a separate coroutine and returns
        // without waiting for the event. A null query is sent as an empty entityName.
        viewModelScope.launch {
            val userOrderCount = getCurrentUserOrderCount()
            TrackerEvent.getInstance().sendEvent(GENERAL_ACTION_EVENT,
                EventGeneralAction().apply {
                action = "click"
                featureName = "trending_searches"
                entityName = query ?: ""
                comesFromPage = "search"
                comesFromComponent = "autocomplete"
                this.userOrderCount = userOrderCount
                userTypeOfUser = TrackerUtils.getUserType(userOrderCount)
                userIsVendor = currentUser?.vendor?.id?.let {
                    true
                } ?: false
            })
        }
    }
}
