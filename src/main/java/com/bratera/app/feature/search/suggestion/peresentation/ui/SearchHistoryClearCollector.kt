/*
 * Reacts to the result of clearing search history. Only a Success whose data is exactly true
 * changes anything: it removes the history chips, hides their container and asks the fragment to
 * set up the history section again. Any other wrapper, or data that is false or null, leaves the
 * screen as it was.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import com.bratera.app.uikit.extension.gone
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for search history clear response.
 */
internal class SearchHistoryClearCollector(
    private val binding: FragmentSearchSuggestionBinding,
    private val fragment: SearchSuggestionFragment
) : FlowCollector<ViewDataWrapper<Boolean?>> {
    override suspend fun emit(value: ViewDataWrapper<Boolean?>) {
        if (value is ViewDataWrapper.Success && value.data == true) {
            binding.searchHistoryFlowLayout.removeAllViews()
            binding.searchHistoryConstrainLayout.gone()
            fragment.initSearchHistory()
        }
    }
}
