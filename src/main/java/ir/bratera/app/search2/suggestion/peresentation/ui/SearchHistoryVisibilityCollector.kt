/*
 * Reacts to a Boolean view-data flow. Only a Success carrying true clears the history flow layout,
 * hides the history section and calls the fragment's initSearchHistory. Every other value is
 * ignored.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper

import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.FragmentSearchBinding

import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryVisibilityCollector(val binding: FragmentSearchBinding, val fragment: SearchSuggestionFragment) : FlowCollector<ViewDataWrapper<Boolean>> {
    override suspend fun emit(value: ViewDataWrapper<Boolean>) {
        if (value is ViewDataWrapper.Success && value.data == true) {
            binding.searchHistoryFlowLayout.removeAllViews()
            binding.searchHistoryConstrainLayout.gone()
            fragment.initSearchHistory()
        }
    }
}
