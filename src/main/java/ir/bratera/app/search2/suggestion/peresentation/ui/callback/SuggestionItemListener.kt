/*
 * Declares the callbacks a suggestion row fires: a search-history pick, a category pick with its
 * parsed value, and an arrow tap carrying the suggestion text.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui.callback

import ir.bratera.app.search2.suggestion.domain.model.CategorySearchValue
import ir.bratera.app.search2.suggestion.domain.model.Suggestion

interface SuggestionItemListener {
    fun onSearchLogSuggestionClick(query: String?, logTabName: String?, position: Int,item:Suggestion)
    fun onCategorySuggestionClick(categorySearchValue: CategorySearchValue?, query: String?, logTabName: String?, position: Int,item:Suggestion)
    fun onArrowClickListener(text:String?)
}
