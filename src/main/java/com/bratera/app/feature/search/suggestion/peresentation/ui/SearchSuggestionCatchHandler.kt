/*
 * Handles an exception from the suggestion flow by clearing the suggestion list, hiding the
 * progress bar and showing the error text. These are the same steps as the Failure branch of
 * SearchSuggestionCollector.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import kotlinx.coroutines.flow.FlowCollector

internal class SearchSuggestionCatchHandler(
    private val fragment: SearchSuggestionFragment,
    private val binding: FragmentSearchSuggestionBinding
) {

    suspend operator fun invoke(
        collector:
        FlowCollector<ViewDataWrapper<List<Suggestion?>?>>, e: Throwable
    ) {
        // Clearing first means suggestions from an earlier query never stay on screen beside the
        // error message.
        fragment.searchSuggestionAdapter.clearItems()
        binding.searchSuggestionProgressBar.gone()
        binding.errorSearchTextView.visible()
    }

}
