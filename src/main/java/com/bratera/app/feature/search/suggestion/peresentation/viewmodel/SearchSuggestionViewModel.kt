/*
 * Backs the search suggestion screen by building flows for popular searches, search history,
 * history clearing and typed suggestions, and by sending tracking events. Each data method merges
 * an immediate Loading item with the repository call wrapped by fetchData, run through a per-type
 * adapter flow that turns raw results into ViewDataWrapper values. The flag getters parse
 * GrowthBook feature values with Gson on every read. The web view flag is requested once at
 * construction and stored through a callback.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import ir.bratera.app.tracker.model.EventGeneralAction
import com.bratera.app.feature.search.common.featureflag.SearchFeatureFlag
import com.bratera.app.feature.search.common.featureflag.ThemeFeatureFlag
import com.bratera.app.feature.search.suggestion.domain.SearchSuggestionRepository
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.feature.search.suggestion.event.AutoCompleteLog
import com.bratera.app.feature.search.suggestion.event.EventAutoCompleteClick
import com.bratera.app.feature.search.suggestion.peresentation.ui.SearchSuggestionFragment
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonSyntaxException
import com.sdk.growthbook.model.GBFeatureResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class SearchSuggestionViewModel @Inject constructor(
    private val searchSuggestionRepository: SearchSuggestionRepository,
    private val currentUserManager: CurrentUserManager,
    private val eventHelper: EventHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val abTestingHelper: ABTestingHelper
) : NewBaseViewModel() {

    /**
     * Set by the web view experiment callback; until that callback runs, reads see false.
     */
    var webViewEnable = false
    /**
     * Read once at construction, so later changes to the manager's current user are not reflected
     * in this value or in the vendor checks below.
     */
    val currentUser: CurrentUser? = currentUserManager.currentUser

    /**
     * Runs after the property initializers above, so a callback that fires during fetchFeatureIsOn
     * is not overwritten by webViewEnable's false initializer.
     */
    init {
        getWebViewFeatureFlag()
    }

    private fun getWebViewFeatureFlag() {
        // Keyed by SEARCH_WEB_VIEW_FEATURE_FLAG together with the user's order count; a null
        // result in the callback counts as off.
        val webViewFeatureFlag =
            ExperimentFeatureModel<Boolean>(SEARCH_WEB_VIEW_FEATURE_FLAG, getCurrentUserOrderCount(), true) { isOn ->
                webViewEnable = isOn ?: false
            }
        abTestingHelper.fetchFeatureIsOn(webViewFeatureFlag)
    }

    /**
     * merge collects the Loading flow and the converted request at the same time, so observers
     * receive Loading plus either the popular-search list or a failure.
     */
    fun getPopularSearch(): Flow<ViewDataWrapper<List<GetPopularSearchResponseModel.Search?>?>> = merge(
        flowOf(ViewDataWrapper.Loading),
        PopularSearchFlow(fetchData {
            searchSuggestionRepository.getPopularSearches()
        })
    )

    /**
     * Has the same merged shape as getPopularSearch and ends in Success with the response's result
     * flag. hashId defaults to null and goes to the repository unchanged.
     */
    fun clearSearchHistory(userId: Long, hashId: String? = null): Flow<ViewDataWrapper<Boolean?>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            ClearSearchHistoryFlow(fetchData {
                searchSuggestionRepository.clearSearchHistory(userId, hashId)
            })
        )

    /**
     * Passes SIZE (10) with userId. A null or empty history reaches observers as Success of an
     * empty list.
     */
    fun getSearchHistory(userId: Long): Flow<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem?>?>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            SearchHistoryFlow(fetchData {
                searchSuggestionRepository.getSearchHistory(userId, SIZE)
            })
        )


    /**
     * query may be null and is passed unchanged along with a fixed 0. The suggestion list reaches
     * observers without any empty-list substitution.
     */
    fun getSearchSuggestions(query: String?): Flow<ViewDataWrapper<List<Suggestion?>?>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            SearchSuggestionsFlow(fetchData {
                searchSuggestionRepository.getSearchSuggestions(query, 0)
            })
        )

    /**
     * An API error returns its own message, and a no-network error returns the literal
     * "ConnectionError". The when has no else branch, so a new ViewError subtype will not compile
     * until it is handled here.
     */
    fun createErrorMessage(viewError: ViewError): String = when (viewError) {
        is ViewError.API -> viewError.message
        is ViewError.NoNetworkConnection -> "ConnectionError"
    }

    /**
     * Recomputed on every read. Returns the logo from the theme flag's JSON, or null when the flag
     * is absent, has no value, fails to parse or has no logo.
     */
    val logoFeatureFlag: String? get() {
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature(THEME_FLAG)
        var featureData: ThemeFeatureFlag? = null
        // The flag value holds JSON that is parsed into its model
        if (feature?.value != null) {
            // Only JsonSyntaxException is caught; it is printed, and featureData stays null.
            try {
                featureData = featureFlagHelper.gson.fromJson<ThemeFeatureFlag>(
                    feature.value.toString(),
                    LogoFeatureFlagType().type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return featureData?.logo
    }

    /**
     * Recomputed on every read. If the search config flag is missing, unparsable or parses to
     * null, the autoComplete value of SearchFeatureFlag.defaultConfig() is used instead.
     */
    val autoCompleteFeatureFlag: Boolean get() {
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature(SEARCH_CONFIG_FEATURE_FLAG)
        var featureData: SearchFeatureFlag? = null
        // The flag value holds JSON that is parsed into its model
        if (feature?.value != null) {
            try {
                featureData = featureFlagHelper.gson.fromJson<SearchFeatureFlag>(
                    feature.value.toString(),
                    AutoCompleteFeatureFlagType().type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return (featureData ?: SearchFeatureFlag.defaultConfig()).autoComplete
    }

    /**
     * The send runs in viewModelScope, so the caller does not wait for it, and it is cancelled if
     * the ViewModel is cleared first.
     */
    fun sendAutoCompleteEvent(log: AutoCompleteLog) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    SEARCH_AUTOCOMPLETE,
                    TrackerUtils.toJsonObject(log)
                )
            )
        }
    }

    suspend fun sendGeneralAction(query: String?) {
        // The body is launched in viewModelScope, so the call returns without waiting for the
        // event to be sent.
        viewModelScope.launch {
            val count: Int = getCurrentUserOrderCount()
            val eventGeneralAction = EventGeneralAction()
            eventGeneralAction.action = "click"
            eventGeneralAction.featureName = "trending_searches"
            // A null query is sent as an empty entity name.
            eventGeneralAction.entityName = if (query == null) "" else query
            eventGeneralAction.comesFromPage = "search"
            eventGeneralAction.comesFromComponent = "autocomplete"
            eventGeneralAction.userOrderCount = count
            eventGeneralAction.userTypeOfUser =
                TrackerUtils.getUserType(count)
            // The user counts as a vendor only when the captured currentUser has a vendor id.
            eventGeneralAction.userIsVendor = currentUser?.vendor?.id != null

            eventHelper.send(
                Event(
                    GENERAL_ACTION_EVENT,
                    TrackerUtils.toJsonObject(eventGeneralAction),
                    Event.SystemAttr(Event.SystemAttr.ComesFrom("search", "autocomplete"))
                )
            )
        }
    }

    /**
     * Falls back to 0 when the manager has no order count, so events and the experiment always
     * receive a number.
     */
    fun getCurrentUserOrderCount(): Int {
        return currentUserManager.userOrderCount ?: 0
    }

    companion object {
        private const val SIZE = 10
        private const val SEARCH_AUTOCOMPLETE = "search_auto_complete"
        private const val SEARCH_CONFIG_FEATURE_FLAG = "search.config"
        private const val SEARCH_WEB_VIEW_FEATURE_FLAG = "search_web_view"
        const val THEME_FLAG: String = "theme"
        /**
         * Shared by every instance in the process; sendAutoCompleteClickEvent reads its value at
         * call time as the query type.
         */
        var searchTab: SearchSuggestionFragment.SearchTab = SearchSuggestionFragment.SearchTab.PRODUCT
        private const val AUTOCOMPLETE_CLICK = "autocomplete_click"
        private const val GENERAL_ACTION_EVENT = "matchmaking_general_action"
    }

    /**
     * Runs in the caller's coroutine and suspends until the send returns. Exceptions thrown inside
     * the try are caught and dropped, so a failed send never reaches the caller.
     */
    suspend fun sendAutoCompleteClickEvent(keyword: String, position: Int, resultCount: Int) {
        val count: Int = getCurrentUserOrderCount()
        try {
            val eventAutoCompleteClick = EventAutoCompleteClick()
            eventAutoCompleteClick.keyword = keyword
            eventAutoCompleteClick.queryType = searchTab.type
            // The type is fixed to "search_history" whatever the current tab.
            eventAutoCompleteClick.type = "search_history"
            eventAutoCompleteClick.positionClicked = position
            eventAutoCompleteClick.isVendor = currentUser?.vendor?.id != null
            eventAutoCompleteClick.orderCount = count
            eventAutoCompleteClick.typeOfUser =
                TrackerUtils.getUserType(count)
            eventAutoCompleteClick.resultCount = resultCount
            eventHelper.send(
                Event(
                    AUTOCOMPLETE_CLICK,
                    TrackerUtils.toJsonObject(eventAutoCompleteClick)
                )
            )
        } catch (e: Exception) { }
    }
}
