/*
 * Handles a search history flow error by showing the fragment's error view. The collector and the
 * throwable are not used, so nothing is emitted.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper

import kotlinx.coroutines.flow.FlowCollector

internal  suspend fun handleSearchHistoryError(fragment: SearchSuggestionFragment, collector: FlowCollector<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem>>>, error: Throwable) {
    fragment.showErrorSearchHistory()
}
