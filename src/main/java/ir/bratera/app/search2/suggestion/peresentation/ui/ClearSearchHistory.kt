/*
 * Clears search history and passes the results to a collector bound to the layout.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import ir.bratera.app.databinding.FragmentSearchBinding
import kotlinx.coroutines.flow.catch

internal suspend fun SearchSuggestionFragment.clearSearchHistory(binding: FragmentSearchBinding) {
    // With no current user the id falls back to 0, and the empty catch swallows upstream errors,
    // so collection ends quietly.
    viewModel.clearSearchHistory(viewModel.currentUser?.id ?: 0).catch { }
        .collect(SearchHistoryVisibilityCollector(binding, this))
}
