/*
 * Hides the hot-search title and flow layout when the popular-search flow throws. The invoke
 * parameters follow the shape of a Flow catch block: the collector first, then the exception.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import com.bratera.app.uikit.extension.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HotSearchCatchHandler(
    private val binding: FragmentSearchSuggestionBinding
) {

    suspend operator fun invoke(
        collector:
        FlowCollector<ViewDataWrapper<List<GetPopularSearchResponseModel.Search?>?>>, e: Throwable
    ) {
        // Both views are hidden and no error is shown, so a failed load simply removes the
        // hot-search section.
        binding.hotSearchHistoryTitleTextView.gone()
        binding.hotSearchHistoryFlowLayout.gone()
    }

}
