/*
 * Clears the current user's search history by collecting the view model's clear flow. Failures go
 * to SearchHistoryClearErrorHandler, and emitted results go to SearchHistoryClearCollector, which
 * updates the screen.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import kotlinx.coroutines.flow.catch

/**
 * Handles clearing all search history.
 */
internal class SearchHistoryClearAction(
    private val fragment: SearchSuggestionFragment,
    private val binding: FragmentSearchSuggestionBinding
) {
    private val viewModel get() = fragment.viewModel

    suspend operator fun invoke() {
        // With no current user, 0L is sent as the user id.
        viewModel.clearSearchHistory(viewModel.currentUser?.currentUserId ?: 0L)
            .catch { SearchHistoryClearErrorHandler()(this, it) }
            .collect(SearchHistoryClearCollector(binding, fragment))
    }
}
