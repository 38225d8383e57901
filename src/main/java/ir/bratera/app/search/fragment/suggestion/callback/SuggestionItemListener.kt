/*
 * Receives taps from suggestion rows: category and search-log suggestions carry the query, tab
 * name, position and tapped item, while the arrow passes only text.
 */
package ir.bratera.app.search.fragment.suggestion.callback

import ir.bratera.app.search.fragment.suggestion.model.CategorySearchValue
import ir.bratera.app.search.fragment.suggestion.model.Suggestion

interface SuggestionItemListener {
    fun onCategorySuggestionClick(categorySearchValue: CategorySearchValue?, query: String?, logTabName: String?, position: Int, item: Suggestion)
    fun onSearchLogSuggestionClick(query: String?, logTabName: String?, position: Int, item: Suggestion)
    fun onArrowClickListener(text: String?)
}
