/*
 * Passes search history states from a flow to the fragment. Loading shows the loader, Success
 * shows the list and Failure shows the error view. Any other wrapper type is ignored.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryCollector(val fragment: SearchSuggestionFragment) : FlowCollector<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem>>> {
    override suspend fun emit(value: ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem>>) {
        if (value is ViewDataWrapper.Loading)
            fragment.showLoadingSearchHistory()
        else if (value is ViewDataWrapper.Success) {
            // A Success with null data changes nothing, so the view stays as the Loading step left
            // it.
            value.data?.let { fragment.showDataSearchHistory(it) }
        } else if (value is ViewDataWrapper.Failure) {
            fragment.showErrorSearchHistory()
        }
    }
}
