/*
 * Receives the states of the popular-search flow. On success it passes the list of searches to the
 * fragment to be shown. On failure it hides the popular-search section, just as
 * HotSearchErrorHandler does for a thrown error.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.FragmentSearchBinding
import kotlinx.coroutines.flow.FlowCollector

class HotSearchResultCollector(
    private val binding: FragmentSearchBinding,
    private val fragment: SearchSuggestionFragment
) : FlowCollector<ViewDataWrapper<out List<GetPopularSearchResponseModel.Search>>> {
    override suspend fun emit(value: ViewDataWrapper<out List<GetPopularSearchResponseModel.Search>>) {
        // Loading and any other state change nothing, so the section keeps whatever it was last
        // showing.
        when (value) {
            is ViewDataWrapper.Success -> {
                // A Success whose data is null is ignored, and the section stays as it was.
                value.data?.let { searches ->
                    fragment.showPopularSearch(searches)
                }
            }
            is ViewDataWrapper.Failure -> {
                binding.hotSearchHistoryTitleTextView.gone()
                binding.hotSearchHistoryFlowLayout.gone()
            }
            else -> {}
        }
    }
}
