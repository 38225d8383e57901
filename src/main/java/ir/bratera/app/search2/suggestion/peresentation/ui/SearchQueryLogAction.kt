/*
 * Runs after a text change and asks the fragment for suggestions only when the query length falls
 * within a bounded range.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import ir.bratera.app.common.extension.logD
import ir.bratera.app.databinding.FragmentSearchBinding

internal class SearchQueryLogAction(
    private val watcher: SearchTextWatcher,
    private val binding: FragmentSearchBinding,
    private val fragment: SearchSuggestionFragment,
) : () -> Unit {
    override fun invoke() {
        watcher.logD("${binding.searchEditText.text.toString().length}")
        // The range is inclusive, so a length of 2 or 150 fetches suggestions, while 1 or 151 does
        // nothing.
        when (binding.searchEditText.text.toString().length) {
            in 2..150 -> {
                fragment.getSearchSuggestion()
            }
        }
    }
}
