/*
 * Maps the states of the search-history flow onto the fragment's history section. Loading, Success
 * and Failure each call the matching fragment method, and any other state does nothing.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryCollector(
   private val fragment :  SearchSuggestionFragment
)  :
    FlowCollector<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem?>?>> {

    override suspend fun emit(value: ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem?>?>) {
        when (value) {
            is ViewDataWrapper.Loading -> {
                fragment.showLoadingSearchHistory()
            }
            is ViewDataWrapper.Success -> {
               // Null data makes no call at all, and null items are removed before
               // showDataSearchHistory receives the list.
               value.data?.let { fragment.showDataSearchHistory(it.filterNotNull()) }
            }
            is ViewDataWrapper.Failure -> {
                fragment.showErrorSearchHistory()
            }
            else -> {}
        }
    }
}
