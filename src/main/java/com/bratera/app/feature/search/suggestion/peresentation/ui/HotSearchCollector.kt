/*
 * Receives popular-search results as ViewDataWrapper states and updates the suggestion screen. A
 * success passes the non-null entries to the fragment for display. A failure hides the hot-search
 * title and flow layout, and any other state is ignored.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import com.bratera.app.uikit.extension.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HotSearchCollector(
    private val binding: FragmentSearchSuggestionBinding,
    private val fragment: SearchSuggestionFragment

) :
    FlowCollector<ViewDataWrapper<List<GetPopularSearchResponseModel.Search?>?>> {

    override suspend fun emit(value: ViewDataWrapper<List<GetPopularSearchResponseModel.Search?>?>) {
        when (value) {
            is ViewDataWrapper.Success -> {
                // Null data makes no call. Null entries are dropped, so [a, null, b] reaches
                // showPopularSearch as [a, b].
                value.data?.let { fragment.showPopularSearch(it.filterNotNull()) }
            }
            is ViewDataWrapper.Failure -> {
                // This is the same hiding that HotSearchCatchHandler does, so a Failure value and
                // a thrown exception leave the view alike.
                binding.hotSearchHistoryTitleTextView.gone()
                binding.hotSearchHistoryFlowLayout.gone()
            }
            else -> {}
        }
    }
}
