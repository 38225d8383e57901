/*
 * Turns an exception thrown by the search-history flow into the same error display that a Failure
 * state produces in SearchHistoryCollector. Its parameters follow the collector-then-exception
 * shape of a Flow catch handler.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryErrorHandler(
   private val fragment :  SearchSuggestionFragment
){
    suspend operator fun invoke(
        collector:
        FlowCollector<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem?>?>>,
        e: Throwable
    ) {
        fragment.showErrorSearchHistory()
    }
}
