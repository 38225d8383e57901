/*
 * Handles a tap on one search history chip. It sends the item's keyword, the chip's index among
 * its parent's children and the total number of history items to the view model, then opens the
 * fragment's search for that keyword.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import android.view.View
import android.view.ViewGroup
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel.SearchHistoryItem

/**
 * Handles search history item click actions.
 */
internal class SearchHistoryItemClickHandler(
    private val fragment: SearchSuggestionFragment,
    private val item: SearchHistoryItem,
    private val view: View,
    private val data: List<SearchHistoryItem>
) {
    private val viewModel get() = fragment.viewModel

    suspend operator fun invoke() {
        // A null keyword throws here, before anything is reported.
        val query = item.keyword!!
        // The view must sit in a ViewGroup parent; for example, the third chip gives 2.
        val position = (view.parent as ViewGroup).indexOfChild(view)
        val allItemCount = data.size
        viewModel.sendAutoCompleteClickEvent(query, position, allItemCount)
        fragment.openFragment(item.keyword!!)
    }
}
