/*
 * Handles an error thrown by the suggestion flow. It resets the suggestion list the same way the
 * Failure branch of SearchSuggestionResultCollector does, and it reads neither of its arguments.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentSearchBinding
import ir.bratera.app.search2.suggestion.domain.model.Suggestion
import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionErrorHandler(
    private val fragment: SearchSuggestionFragment,
    private val binding: FragmentSearchBinding,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ViewDataWrapper<out List<Suggestion>>>,
        it : Throwable
    ) {
        // Old suggestions are cleared so they are not shown next to the error text.
        fragment.searchSuggestionAdapter.clearItems()
        binding.searchSuggestionProgressBar.gone()
        binding.errorSearchTextView.visible()
    }

}
