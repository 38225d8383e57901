/*
 * Hides the popular-search title and layout when the popular-search flow fails. It takes a
 * collector and a throwable, in the shape of a flow catch handler, but reads neither of them.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.FragmentSearchBinding
import kotlinx.coroutines.flow.FlowCollector

class HotSearchErrorHandler(
    private val binding: FragmentSearchBinding,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ViewDataWrapper<out List<GetPopularSearchResponseModel.Search>>>,
        it: Throwable
    ) {
        // Both views are hidden so that no empty popular-search title is left on screen.
        binding.hotSearchHistoryTitleTextView.gone()
        binding.hotSearchHistoryFlowLayout.gone()
    }
}
