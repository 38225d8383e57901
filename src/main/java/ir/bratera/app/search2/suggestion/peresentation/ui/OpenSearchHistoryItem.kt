/*
 * Handles a tap on a search history view. It reports the keyword, the tapped view's index among
 * its parent's children and the list size, then opens results for that keyword.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import android.view.View
import android.view.ViewGroup

import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel

internal suspend fun openSearchHistoryItem(
    fragment: SearchSuggestionFragment,
    dataText: GetHistorySearchesResponseModel.SearchHistoryItem,
    it: View,
    data: List<GetHistorySearchesResponseModel.SearchHistoryItem>
) {
    fragment.viewModel.senAutoCompleteClickEvent(
        dataText.keyword!!,
        (it.parent as ViewGroup).indexOfChild(it),
        data.size
    )
    fragment.openFragment(dataText.keyword!!)
}
