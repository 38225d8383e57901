/*
 * Renders the suggestion results for the current query into the search suggestion screen. Loading
 * clears old items and shows the spinner. Success tags each suggestion with the fragment's query,
 * hides the history, hot-search, progress and error views, and builds a list of categories
 * followed by search-log entries. Failure clears the list and shows the error text, and Empty is
 * ignored. The built list goes to the adapter and is also passed, with the query, to the
 * fragment's autoCompleteLog.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.feature.search.suggestion.domain.model.SuggestionType
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import kotlinx.coroutines.flow.FlowCollector

internal class SearchSuggestionCollector(
    private val fragment: SearchSuggestionFragment,
    private val binding: FragmentSearchSuggestionBinding
) :
    FlowCollector<ViewDataWrapper<List<Suggestion?>?>> {

    override suspend fun emit(value: ViewDataWrapper<List<Suggestion?>?>) {
        when (value) {
            is ViewDataWrapper.Loading -> {
                fragment.searchSuggestionAdapter.clearItems()
                binding.searchSuggestionProgressBar.visible()
                binding.errorSearchTextView.gone()
            }
            is ViewDataWrapper.Success -> {
                val data = value.data?.filterNotNull()
                // fragment.query must be non-null here or the !! throws. Each suggestion records
                // the query it answered.
                data?.forEach { suggestionList ->
                    suggestionList.querySearch = fragment.query!!
                }

                binding.searchHistoryConstrainLayout.gone()
                binding.hotSearchHistoryConstrainLayout.gone()
                binding.searchSuggestionProgressBar.gone()
                binding.errorSearchTextView.gone()

                // The order is fixed: every CATEGORIES item comes first, then the search-log
                // group, and other types are left out. For [log1, cat1, log2] the result is [cat1,
                // Suggestion(null), log1, log2].
                val result = arrayListOf<Any>().apply {
                    addAll(
                        data?.filterTo(ArrayList()) {
                            it.type == SuggestionType.CATEGORIES
                        }.orEmpty()
                    )

                    val filterSearchLog = data?.filterTo(ArrayList()) {
                        it.type == SuggestionType.SEARCH_LOG
                    }
                    // Suggestion(null) is added only when at least one search-log item exists, so
                    // no empty group appears.
                    if (!filterSearchLog.isNullOrEmpty()) {
                        // placeholder item ahead of the search log entries
                        add(Suggestion(null))
                        addAll(filterSearchLog)
                    }
                }

                fragment.searchSuggestionAdapter.addItems(result)
                fragment.autoCompleteLog.addLogAction(fragment.query!!, result)
            }
            is ViewDataWrapper.Failure -> {
                fragment.searchSuggestionAdapter.clearItems()
                binding.searchSuggestionProgressBar.gone()
                binding.errorSearchTextView.visible()
            }
            ViewDataWrapper.Empty -> Unit
        }
    }
}
