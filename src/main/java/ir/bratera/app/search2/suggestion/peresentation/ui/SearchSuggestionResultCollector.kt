/*
 * Turns the states of the suggestion flow into screen changes. Loading clears the list and shows
 * progress. Success tags each suggestion with the current query, then builds a flat list with
 * categories first, an optional empty separator, and then search-log entries. That list goes both
 * to the adapter and to the autocomplete log. Failure clears the list and shows the error text.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentSearchBinding
import ir.bratera.app.search2.suggestion.domain.model.Suggestion
import ir.bratera.app.search2.suggestion.domain.model.SuggestionType
import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionResultCollector(
    private val fragment: SearchSuggestionFragment,
    private val binding: FragmentSearchBinding
) : FlowCollector<ViewDataWrapper<out List<Suggestion>>> {
    override suspend fun emit(value: ViewDataWrapper<out List<Suggestion>>) {
        when (value) {
            is ViewDataWrapper.Loading -> {
                // The old results are cleared when a new request starts, so stale suggestions
                // never sit under the spinner.
                fragment.searchSuggestionAdapter.clearItems()
                binding.searchSuggestionProgressBar.visible()
                binding.errorSearchTextView.gone()
            }
            is ViewDataWrapper.Success -> {
                // fragment.query must be non-null whenever a Success arrives, because it is read
                // with a non-null assertion here and again below.
                value.data?.forEach { suggestion ->
                    suggestion.querySearch = fragment.query!!
                }
                binding.searchHistoryConstrainLayout.gone()
                binding.hotSearchHistoryConstrainLayout.gone()
                binding.searchSuggestionProgressBar.gone()
                binding.errorSearchTextView.gone()
                // Only CATEGORIES and SEARCH_LOG items are kept, and any other type is dropped.
                // For example, [catA, logB, logC] becomes [catA, Suggestion(null), logB, logC],
                // while [catA] alone stays [catA].
                val finalList = arrayListOf<Any>()
                val categories = value.data?.filter { it.type == SuggestionType.CATEGORIES }

                finalList.addAll(categories!!)

                val searchLog =
                    value.data?.filter { it.type == SuggestionType.SEARCH_LOG }
                // The separator is added only when at least one log entry follows it.
                if (searchLog != null && searchLog.isNotEmpty()) {
                    // Empty item placed between the categories and the search logs
                    finalList.add(Suggestion(null))

                    finalList.addAll(searchLog)
                }

                // The list is appended with addItems, so it depends on the Loading branch having
                // cleared the adapter first.
                fragment.searchSuggestionAdapter.addItems(finalList)
                fragment.autoCompleteLog.addLogAction(fragment.query!!, finalList)
            }
            is ViewDataWrapper.Failure -> {
                // The progress bar is hidden and the error text is shown in place of the cleared
                // suggestions.
                fragment.searchSuggestionAdapter.clearItems()
                binding.searchSuggestionProgressBar.gone()
                binding.errorSearchTextView.visible()
            }
            else -> {}
        }
    }
}
